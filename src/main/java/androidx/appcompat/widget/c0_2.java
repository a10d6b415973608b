package androidx.appcompat.widget;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences helper: a is the mode and b the file, c the preferences, d_4 the editor and e the
 * context of the last use.
 */
public final class c0_2 {
    public int a = 0;
    public Object b = "autoClickerAS";
    public Object c;
    public Object d_4;
    public Context e;

    /**
     * Stores whether the remove-ads purchase is owned, under the key AppASController reads.
     */
    public final void c(Context context, boolean purchased) {
        this.e = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences((String) this.b, this.a);
        this.c = sharedPreferences;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        this.d_4 = editor;
        editor.putBoolean("is_in_app_purchased", purchased);
        editor.commit();
    }
}
