/*
 * Holds fixed integer arrays, grouped by name, that are built once when the class is loaded and
 * are only read through its static fields. Each array is listed in ascending order, and several
 * values are repeated across arrays.
 */
package styleables;

/**
 * Abstract and without instances, the class serves only as a holder for its static fields.
 */
public abstract class StyleableIds {
    /**
     * Each of the 28 fields is a blank final, so the static block below must assign each one
     * exactly once; final fixes only the reference, and the array elements themselves can still be
     * written by any caller.
     */
    public static final int[] attrsMain;
    public static final int[] attrsGravity;
    public static final int[] attrsOrientation;
    public static final int[] attrsTextStyle;
    public static final int[] attrsPadding;
    public static final int[] attrsSpinner;
    public static final int[] attrsSwitch;
    public static final int[] attrsCompound;
    public static final int[] attrsTextAppearance;
    public static final int[] attrsView;
    public static final int[] attrsBadge;
    public static final int[] attrsToolbar;
    public static final int[] attrsDrawer;
    public static final int[] attrsImage;
    public static final int[] attrsFrame;
    public static final int[] attrsRadio;
    public static final int[] attrsLinear;
    public static final int[] attrsGroup;
    public static final int[] attrsLayout;
    public static final int[] attrsFlow;
    public static final int[] attrsStack;
    public static final int[] attrsButton;
    public static final int[] attrsCheck;
    public static final int[] attrsScroll;
    public static final int[] attrsSearch;
    public static final int[] attrsTabs;
    public static final int[] attrsProgress;
    public static final int[] attrsRating;
    static {

        // 29 values in ascending order; five of them are also used by attrsTextStyle, and ten are
        // also used by attrsSearch.
        attrsMain = new int[] {
                2130968691,
                2130968698,
                2130968699,
                2130968935,
                2130968936,
                2130968937,
                2130968938,
                2130968939,
                2130968940,
                2130968979,
                2130968999,
                2130969000,
                2130969031,
                2130969149,
                2130969157,
                2130969163,
                2130969164,
                2130969168,
                2130969188,
                2130969211,
                2130969336,
                2130969492,
                2130969546,
                2130969553,
                2130969554,
                2130969673,
                2130969677,
                2130969809,
                2130969823
        };
        // Single-entry arrays such as this one and attrsOrientation still go through the same
        // array type as the larger groups.
        attrsGravity = new int[] {
                16842931
        };
        attrsOrientation = new int[] {
                16843071
        };
        // 6 values; every one except 2130968850 also appears in attrsMain.
        attrsTextStyle = new int[] {
                2130968691,
                2130968698,
                2130968850,
                2130969149,
                2130969677,
                2130969823
        };
        // 8 values; its first entry, 16842994, is repeated in attrsRating.
        attrsPadding = new int[] {
                16842994,
                2130968765,
                2130968768,
                2130969325,
                2130969326,
                2130969488,
                2130969617,
                2130969625
        };
        // 4 values in ascending order, one below the 2130968581 range and three above it.
        attrsSpinner = new int[] {
                16843033,
                2130969643,
                2130969806,
                2130969807
        };
        // 4 values; the three larger ones are consecutive: 2130969800 to 2130969802.
        attrsSwitch = new int[] {
                16843074,
                2130969800,
                2130969801,
                2130969802
        };
        // 7 values; it starts with 16842804, which is also the first entry of attrsTextAppearance
        // and attrsButton.
        attrsCompound = new int[] {
                16842804,
                16843117,
                16843118,
                16843119,
                16843120,
                16843666,
                16843667
        };
        // 22 values; its last four larger entries, except 2130969237 and 2130969318, reappear at
        // the end of attrsScroll.
        attrsTextAppearance = new int[] {
                16842804,
                2130968685,
                2130968686,
                2130968687,
                2130968688,
                2130968689,
                2130969012,
                2130969013,
                2130969014,
                2130969015,
                2130969017,
                2130969018,
                2130969019,
                2130969020,
                2130969035,
                2130969091,
                2130969127,
                2130969136,
                2130969237,
                2130969318,
                2130969719,
                2130969774
        };
        // 127 values in ascending order, the largest array here; 2130968594 is left out of its
        // consecutive run but appears in attrsGroup, and 16842926 is shared with attrsLayout.
        attrsView = new int[] {
                16842839,
                16842926,
                2130968581,
                2130968582,
                2130968583,
                2130968584,
                2130968585,
                2130968586,
                2130968587,
                2130968588,
                2130968589,
                2130968590,
                2130968591,
                2130968592,
                2130968593,
                2130968595,
                2130968596,
                2130968597,
                2130968598,
                2130968599,
                2130968600,
                2130968601,
                2130968602,
                2130968603,
                2130968604,
                2130968605,
                2130968606,
                2130968607,
                2130968608,
                2130968609,
                2130968610,
                2130968611,
                2130968612,
                2130968613,
                2130968617,
                2130968661,
                2130968662,
                2130968663,
                2130968664,
                2130968683,
                2130968738,
                2130968757,
                2130968758,
                2130968759,
                2130968760,
                2130968761,
                2130968770,
                2130968771,
                2130968797,
                2130968808,
                2130968863,
                2130968864,
                2130968865,
                2130968867,
                2130968868,
                2130968869,
                2130968870,
                2130968895,
                2130968897,
                2130968919,
                2130968950,
                2130968996,
                2130968997,
                2130968998,
                2130969002,
                2130969007,
                2130969024,
                2130969025,
                2130969028,
                2130969029,
                2130969030,
                2130969163,
                2130969181,
                2130969321,
                2130969322,
                2130969323,
                2130969324,
                2130969327,
                2130969328,
                2130969329,
                2130969330,
                2130969331,
                2130969332,
                2130969333,
                2130969334,
                2130969335,
                2130969518,
                2130969519,
                2130969520,
                2130969545,
                2130969547,
                2130969561,
                2130969563,
                2130969564,
                2130969565,
                2130969590,
                2130969591,
                2130969592,
                2130969593,
                2130969635,
                2130969636,
                2130969684,
                2130969742,
                2130969744,
                2130969745,
                2130969746,
                2130969748,
                2130969749,
                2130969750,
                2130969751,
                2130969762,
                2130969763,
                2130969826,
                2130969827,
                2130969829,
                2130969830,
                2130969866,
                2130969881,
                2130969882,
                2130969883,
                2130969884,
                2130969885,
                2130969886,
                2130969887,
                2130969888,
                2130969889,
                2130969890
        };
        // Holds a single value.
        attrsBadge = new int[] {
                2130968665
        };
        // 4 values; the last three are consecutive, from 2130968794 to 2130968796.
        attrsToolbar = new int[] {
                16843016,
                2130968794,
                2130968795,
                2130968796
        };
        // 4 values, one below the 2130968581 range and three above it.
        attrsDrawer = new int[] {
                16843015,
                2130968762,
                2130968772,
                2130968773
        };
        // 8 values in ascending order; none of them is below 2130968581.
        attrsImage = new int[] {
                2130968679,
                2130968680,
                2130968717,
                2130968862,
                2130969016,
                2130969142,
                2130969634,
                2130969785
        };
        // 9 values; 16842927 is shared with attrsSearch and 2130969000 with attrsMain.
        attrsFrame = new int[] {
                16842927,
                16842948,
                16843046,
                16843047,
                16843048,
                2130969000,
                2130969005,
                2130969426,
                2130969613
        };
        // 2 consecutive values.
        attrsRadio = new int[] {
                16843436,
                16843437
        };
        // 6 values; the first five also appear in attrsGroup, but the last one, 16843232, does
        // not.
        attrsLinear = new int[] {
                16842766,
                16842960,
                16843156,
                16843230,
                16843231,
                16843232
        };
        // 23 values; the numbering runs over 16843233 to 16843237 without a gap, and 2130968594 is
        // the value left out of attrsView.
        attrsGroup = new int[] {
                16842754,
                16842766,
                16842960,
                16843014,
                16843156,
                16843230,
                16843231,
                16843233,
                16843234,
                16843235,
                16843236,
                16843237,
                16843375,
                2130968594,
                2130968614,
                2130968616,
                2130968669,
                2130968934,
                2130969174,
                2130969175,
                2130969499,
                2130969611,
                2130969832
        };
        // 9 values; six consecutive ones, from 16843052 to 16843057, sit between the first and
        // last two.
        attrsLayout = new int[] {
                16842926,
                16843052,
                16843053,
                16843054,
                16843055,
                16843056,
                16843057,
                2130969551,
                2130969667
        };
        // 3 values; 16843126 is shared with attrsCheck.
        attrsFlow = new int[] {
                16843126,
                16843465,
                2130969508
        };
        // Holds two values.
        attrsStack = new int[] {
                2130969510,
                2130969516
        };
        // 27 values in ascending order; 16842970 is shared with attrsTabs.
        attrsButton = new int[] {
                16842804,
                16842970,
                16843039,
                16843087,
                16843088,
                16843296,
                16843364,
                2130968672,
                2130968673,
                2130968684,
                2130968843,
                2130968924,
                2130968989,
                2130969144,
                2130969148,
                2130969156,
                2130969176,
                2130969239,
                2130969558,
                2130969559,
                2130969587,
                2130969588,
                2130969589,
                2130969672,
                2130969681,
                2130969861,
                2130969872
        };
        // 5 values; 2130969546 also appears in attrsMain and attrsSearch.
        attrsCheck = new int[] {
                16842930,
                16843126,
                16843131,
                16843362,
                2130969546
        };
        // 16 values in ascending order; the run from 16842901 to 16842907 skips 16842905.
        attrsScroll = new int[] {
                16842901,
                16842902,
                16842903,
                16842904,
                16842906,
                16842907,
                16843105,
                16843106,
                16843107,
                16843108,
                16843692,
                16844165,
                2130969127,
                2130969136,
                2130969719,
                2130969774
        };
        // 30 values; it repeats the six-value run 2130968935 to 2130968940 that also appears in
        // attrsMain.
        attrsSearch = new int[] {
                16842927,
                16843072,
                2130968763,
                2130968851,
                2130968852,
                2130968935,
                2130968936,
                2130968937,
                2130968938,
                2130968939,
                2130968940,
                2130969336,
                2130969338,
                2130969419,
                2130969427,
                2130969489,
                2130969490,
                2130969546,
                2130969673,
                2130969675,
                2130969676,
                2130969809,
                2130969813,
                2130969814,
                2130969815,
                2130969816,
                2130969817,
                2130969818,
                2130969820,
                2130969821
        };
        // 5 values in ascending order.
        attrsTabs = new int[] {
                16842752,
                16842970,
                2130969512,
                2130969515,
                2130969784
        };
        // 3 values; the last two are consecutive.
        attrsProgress = new int[] {
                16842964,
                2130968700,
                2130968701
        };
        // 3 values; both 16842960 and 16842994 also appear in other arrays.
        attrsRating = new int[] {
                16842960,
                16842994,
                16842995
        };
    }
}
