package dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Rate of the exit dialog opens the app's store page, or says "App Not Found" when nothing
 * can open it.
 */
public final class ExitRateClickListener implements View.OnClickListener {
    public final Activity activity;

    public ExitRateClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(activity, "App Not Found", Toast.LENGTH_SHORT).show();
        }
    }
}
