package o8;

import android.view.View;

import com.google.android.gms.internal.ads.rp1;

/**
 * No of the exit dialog: closes the dialog.
 */
public final class a_2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        rp1.d.dismiss();
    }
}
