/*
 * One class plays several roles, chosen by which object is stored in owner. Built from a Context,
 * it wraps the app-ID SharedPreferences and clears them once after a restore. With MainActivity as
 * owner, it handles drawer navigation. With a RichEditorClickListener, it applies picked text
 * colors. With an ActivityHolder holding a Splash, it processes purchase lists and acknowledges
 * unacknowledged purchases. Each method casts owner to the type its role needs, so it works only
 * with the matching owner.
 */
package navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import acknowledge.AcknowledgeParams;

import billing.PurchaseListCallback;

import colors.ColorListener;

import com.android.billingclient.api.Purchase;
import com.applovin.exoplayer2.m.p_2;
import com.as.sticky.notes.notepad.widget.R;
import com.google.android.gms.internal.ads.nw;
import com.google.android.material.navigation.NavigationView;
import com.ixladex.stickynotes.Activities.ActivityAlarm;
import com.ixladex.stickynotes.Activities.ActivitySettings;
import com.ixladex.stickynotes.Activities.AddNotes;
import com.ixladex.stickynotes.Activities.CalanderActivity;
import com.ixladex.stickynotes.Activities.MainActivity;
import com.ixladex.stickynotes.Activities.Splash;
import com.ixladex.stickynotes.Adds.AppASController;

import compat.CompatLocks;

import androidx.core.content.ContextCompat;

import holder.ActivityHolder;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import purchases.AcknowledgeBuilder;

import app.ads.RichEditorClickListener;

public final class MainDrawerHandler
        implements NavigationView.OnNavigationItemSelectedListener, ColorListener, PurchaseListCallback {
    /**
     * Holds SharedPreferences (Context constructor) or whatever object the other constructor
     * received. A method called with the wrong owner type throws ClassCastException.
     */
    public final Object owner;

    public MainDrawerHandler(Context context) {
        // Mode 0 is MODE_PRIVATE.
        this.owner = context.getSharedPreferences("com.google.android.gms.appid", 0);
        Object lock = CompatLocks.LOCK;
        // The no-backup directory is excluded from Android backup. After a restore, the marker
        // file is therefore missing while the restored preferences may still hold data.
        File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // createNewFile returns true only for the call that created the file, so the
                // clearing check runs once per install or restore.
                if (file.createNewFile()) {
                    synchronized (this) {
                        // Synchronizing on this matches the lock clearPreferences takes, so the
                        // emptiness check and the clear cannot interleave with other clears.
                        if (!((SharedPreferences) this.owner).getAll().isEmpty()) {
                            Log.i("FirebaseMessaging", "App restored, clearing state");
                            clearPreferences();
                        }
                    }
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG, so the error is logged only when debug logging is enabled
                // for this tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    public MainDrawerHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent;
        String message;
        Object obj = this.owner;
        MainActivity mainActivity = (MainActivity) obj;
        // The drawer is closed before any item is handled, so it is not left open behind the next
        // screen.
        if (mainActivity.drawerLayout.isOpen()) {
            mainActivity.drawerLayout.closeDrawers();
        }
        final int itemId = menuItem.getItemId();
        // Selecting nav_notes skips all branches and only shows the "All Notes" toast at the end.
        if (itemId != R.id.nav_notes) {
            // Reminder, calendar, settings and policy only set intent and fall through to the
            // shared startActivity below. The other items launch their own intents and return
            // inside the else branch.
            if (itemId == R.id.nav_reminder) {
                intent = new Intent(mainActivity.getApplicationContext(), ActivityAlarm.class);
            } else if (itemId == R.id.nav_calender) {
                intent = new Intent(mainActivity.getApplicationContext(), CalanderActivity.class);
            } else if (itemId == R.id.nav_settings) {
                intent = new Intent(mainActivity.getApplicationContext(), ActivitySettings.class);
            } else if (itemId == R.id.nav_policy) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/example-apps-studio/home"));
            } else {
                if (itemId == R.id.nav_more_apps) {
                    message = "No App Found";
                    // When no installed app can open the developer page, ActivityNotFoundException
                    // is caught and a toast is shown.
                    try {
                        ((MainActivity) obj).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps+Studio")));
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(mainActivity, message, 0).show();
                    }
                } else if (itemId == R.id.nav_rate_us) {
                    final String packageName = mainActivity.getPackageName();
                    message = "App Not Found";
                    try {
                        ((MainActivity) obj).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException unused2) {
                        Toast.makeText(mainActivity, message, 0).show();
                    }
                } else if (itemId != R.id.nav_share_app) {
                    // Any menu id not listed above throws, with a message built from the id.
                    throw new IllegalStateException(nw.m("Unexpected value: ", itemId));
                } else {
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                        // The shared text is a leading blank line, the recommendation, this
                        // package's store link, then two newlines.
                        String string = "\nLet me recommend you this application\n\n";
                        shareIntent.putExtra(Intent.EXTRA_TEXT, string + "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName() + "\n\n");
                        ((MainActivity) obj).startActivity(Intent.createChooser(shareIntent, "choose one"));
                    } catch (Exception e) {
                        Log.d("kkkkkk", e.getMessage().toString());
                    }
                }
                // Returning true marks the selection as handled for all self-launching branches.
                return true;
            }
            mainActivity.startActivity(intent);
            return true;
        }
        message = "All Notes";
        Toast.makeText(mainActivity, message, 0).show();
        return true;
    }

    @Override
    public final void onColorSelected(int color) {
        // Here owner must be a RichEditorClickListener; the color goes to both the title and
        // description fields.
        RichEditorClickListener editorListener = (RichEditorClickListener) this.owner;
        editorListener.notes.titleField.setTextColor(color);
        editorListener.notes.descriptionField.setTextColor(color);
        // The color is also kept in a static field, where it is shared by every AddNotes instance.
        AddNotes.textColor = color;
        Log.d("rrrrrr", "" + color);
    }

    /**
     * Synchronized on this to pair with the constructor's check; commit writes to disk before
     * returning.
     */
    public final synchronized void clearPreferences() {
        ((SharedPreferences) this.owner).edit().clear().commit();
    }

    @Override
    public final void onPurchaseList(List list) {
        // A null list is ignored and leaves the purchase flag as it was.
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                final Purchase purchase = (Purchase) it.next();
                // Here owner must be an ActivityHolder whose activity is a Splash.
                ActivityHolder holder = (ActivityHolder) this.owner;
                final Splash splash = (Splash) holder.activity;
                // A missing purchaseState defaults to 1, and any state except 4 counts as
                // purchased. Each purchase overwrites the shared flag, so the last one decides it.
                // For example, states [1, 4] leave isPurchased false.
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    splash.helper.c(splash.self, true);
                    AppASController.isPurchased = true;
                    // if acknowledged == false, acknowledge the purchase.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        final AcknowledgeBuilder acknowledgePurchaseParams = new AcknowledgeBuilder(0);
                        final String token = purchase.a();
                        acknowledgePurchaseParams.token = token;
                        // A null token throws out of the loop, and the remaining purchases are not
                        // processed.
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }

                        // Only the token is copied into the params sent to the acknowledge call;
                        // the builder above is not used after this.
                        final AcknowledgeParams params = new AcknowledgeParams();
                        params.purchaseToken = token;
                        final p_2 responseListener = new p_2(23);
                        splash.adHelper.a(params, responseListener);
                    }
                    // Skips the not-purchased branch below for this purchase.
                    continue;
                }
                splash.helper.c(splash.self, false);
                AppASController.isPurchased = false;
            }
            list.size();
        }
    }
}
