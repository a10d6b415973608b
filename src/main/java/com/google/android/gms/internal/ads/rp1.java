package com.google.android.gms.internal.ads;

import android.app.Dialog;

/**
 * Holds MainActivity's exit dialog, which back shows and its No button closes.
 */
public final class rp1 {
    public static Dialog d;
}
