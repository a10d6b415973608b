package model;

/**
 * One row of mynotes, built from columns 0 to 8 in table order: id, title, description, datetime,
 * textcolor, textsize, bgcolor, pincolor (the font family) and image.
 */
public final class NoteItem {
    public final int id;
    public final String title;
    public final String desc;
    public final String date;
    public final String textcolor;
    public final String fontsize;
    public final String bgcolor;
    public final String fontfamily;
    public final String imgpath;

    public NoteItem(int id, String title, String desc, String date, String textcolor, String fontsize, String bgcolor, String fontfamily, String imgpath) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.date = date;
        this.textcolor = textcolor;
        this.fontsize = fontsize;
        this.bgcolor = bgcolor;
        this.fontfamily = fontfamily;
        this.imgpath = imgpath;
    }
}
