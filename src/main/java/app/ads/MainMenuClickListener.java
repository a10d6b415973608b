/*
 * Routes taps in the main screen's menu by action code: 0 opens a blank note editor, 1 lists all
 * notes, 2 and 3 list the Routine and Work categories, and any other code lists Secret notes.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.as.sticky.notes.notepad.widget.R;
import com.ixladex.stickynotes.Activities.AddNotes;
import com.ixladex.stickynotes.Activities.MainActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        switch (action) {
            default:
                // The default comes first in the source but, as with any switch default, runs only
                // when no case matches.
                MainActivity.loadNotesByCategory(activity, "Secret");
                return;

            case 0:
                // The editor's style lives in static fields shared across instances, so they are
                // reset before AddNotes starts; without this, a new note would inherit the
                // previous note's font, size, colors and image.
                AddNotes.fontFamily = "";
                AddNotes.fontSize = 14;
                AddNotes.bgColor = activity.getResources().getColor(R.color.white);
                AddNotes.textColor = activity.getResources().getColor(R.color.black);
                AddNotes.imagePath = "";

                Intent intent = new Intent(activity.getApplicationContext(), AddNotes.class);
                activity.startActivity(intent);
                return;

            case 1:
                activity.loadAllNotes();
                return;

            case 2:
                MainActivity.loadNotesByCategory(activity, "Routine");
                return;

            case 3:
                MainActivity.loadNotesByCategory(activity, "Work");
                return;
        }
    }

	public MainMenuClickListener(MainActivity ctx, int code) {
		activity = ctx;
		action = code;
	}
}
