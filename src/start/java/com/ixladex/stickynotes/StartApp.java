/*
 * Drives the app for a visible run rather than an assertion. It registers the androidx startup
 * provider and builds the chosen activity with Robolectric. It then keeps idling the main looper
 * and following any activity the current one started, for at most five hops. The optional note
 * step clicks through MainActivity and AddNotes and feeds the editor its text through its WebView
 * client. Finally it walks the visible view tree, printing texts and resource ids, and renders the
 * decor view into a PNG. follow takes the started intent off the queue, so it is only called once
 * a started activity is expected.
 */
package com.ixladex.stickynotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.as.sticky.notes.notepad.widget.R;
import com.ixladex.stickynotes.Activities.AddNotes;
import com.ixladex.stickynotes.Activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Start driver (not a test; surefire runs it only on demand, see README): boots the Application
 * under Robolectric, opens the activity named by -Dactivity (the launcher, Splash, by default),
 * lets 3 s pass, follows the activities it starts, then prints what the screen shows and saves a
 * PNG of it under target/. With -Dnote=TEXT it first adds a note through MainActivity's + button
 * and AddNotes' Save, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Setting up the InitializationProvider runs the initializers declared under this
        // authority before any activity is built.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.as.sticky.notes.notepad.widget.androidx-startup");
        String name = System.getProperty("activity", "Splash");
        // The property names a simple class in the Activities package. An unknown name throws
        // ClassNotFoundException, and asSubclass throws ClassCastException for a class that is not
        // an Activity.
        Class<?> first = Class.forName("com.ixladex.stickynotes.Activities." + name);
        Activity activity = Robolectric.buildActivity(first.asSubclass(Activity.class)).setup().get();
        System.out.println("Opened " + activity.getClass().getSimpleName());
        // Each pass idles 3 s of main-looper time so delayed calls to start an activity can fire,
        // then only peeks at the queue. The loop ends when there is no started intent or the
        // intent has no explicit component, because follow needs a class name.
        for (int hops = 0; hops < 5; hops++) {
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            activity = follow(activity);
        }
        // The note step runs only when the hops ended on MainActivity; in any other case the
        // property is ignored.
        String note = System.getProperty("note");
        if (note != null && activity instanceof MainActivity) {
            // Clicking add is expected to start AddNotes; follow builds it, and the cast below
            // throws if a different activity was started.
            activity.findViewById(R.id.btn_add).performClick();
            activity = follow(activity);
            AddNotes addNotes = (AddNotes) activity;
            ShadowWebView web = shadowOf(addNotes.editor);
            // onPageFinished is invoked by hand with the last loaded URL so the editor treats its
            // page as loaded. The re-callback URL then carries the note, URI-encoded, the way the
            // page reports typed text.
            web.getWebViewClient().onPageFinished(addNotes.editor, web.getLastLoadedUrl());
            web.getWebViewClient().shouldOverrideUrlLoading(addNotes.editor, "re-callback://" + Uri.encode(note));
            ((Spinner) addNotes.findViewById(R.id.spinnerCat)).setSelection(2);
            // Idling lets the spinner's selection listener run, so the category is in place before
            // Save. EditorTest shows that index 2 is saved as Work.
            shadowOf(Looper.getMainLooper()).idle();
            addNotes.titleField.setText(note);
            // The toast text is printed so that a refused note is visible in the output. follow
            // then expects Save to have started another activity, and that activity's screen is
            // the one printed.
            addNotes.saveButton.performClick();
            System.out.println("Saved a note: " + ShadowToast.getTextOfLatestToast());
            activity = follow(addNotes);
        }
        // One more second of looper time lets work posted by the final screen run before its views
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("=== " + activity.getClass().getSimpleName() + " shows ===");
        View root = activity.getWindow().getDecorView();
        print(root, "");
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        // A view that has not been laid out can report a width or height of 0, and createBitmap
        // rejects zero sizes, so each side is clamped to at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", "screen-" + activity.getClass().getSimpleName() + ".png");
        // mkdirs creates target/ when it is absent. The file is named after the final activity, so
        // a run that ends on the same screen overwrites the earlier PNG.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, unlike the peek in start.
     * The new activity is built with that intent so its extras arrive. The previous activity is
     * left as it is.
     */
    private static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<?> target = Class.forName(next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(target.asSubclass(Activity.class), next).setup().get();
        System.out.println("Opened " + activity.getClass().getSimpleName());
        return activity;
    }

    /**
     * Prints depth-first. A view that is not VISIBLE is skipped together with its whole subtree. A
     * TextView with text is printed along with its text. Any other view is printed only if it has
     * a resolvable id. Unnamed views are left out, but their children are still visited, indented
     * two more spaces.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id (0 or View.NO_ID) fail the test, so they skip the resource lookup.
        String id = view.getId() > 0 ? idName(view) : "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + id + ": \"" + ((TextView) view).getText() + "\"");
        } else if (!id.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /**
     * Ids created at runtime have no resource entry, so getResourceEntryName throws a
     * RuntimeException, and the view is then treated as unnamed.
     */
    private static String idName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
