package dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * kind 3: Rate of the exit dialog opens the app's store page, or says "App Not Found" when nothing
 * can open it.
 */
public final class ExitRateClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ExitRateClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(activity, "App Not Found", 0).show();
        }
    }
}
