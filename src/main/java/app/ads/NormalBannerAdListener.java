package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.as.sticky.notes.notepad.widget.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Kind 2: the normal-floor banner, the last of the fallback chain, added to linearadlayout once
 * loaded. Kind 3: the exit dialog's ad, whose sponsor text shows only while an ad is loaded.
 */
public final class NormalBannerAdListener extends AdListener {
    public final AdView adView;
    public final Object target;
    public final int kind;

    public NormalBannerAdListener(AdView adView, Object target, int kind) {
        this.adView = adView;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("2323NORMALBANNER", "Failed: " + error.b);
        if (kind == 3) {
            ((View) target).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdLoaded() {
        if (kind == 3) {
            ((View) target).setVisibility(View.VISIBLE);
            return;
        }
        ((LinearLayout) ((Activity) target).findViewById(R.id.linearadlayout)).addView(adView);
    }
}
