package util;

import android.view.View;

import app.ads.AddNotesToolbarListener;
import app.ads.EditorHeadingClickListener;

import com.ixladex.stickynotes.Activities.AddNotes;
import com.ixladex.stickynotes.Activities.TestEditorActivity;

/**
 * Joins the editor toolbars one button at a time: sets the kind's listener on the view and
 * returns the view of the next id, so the calls nest along the toolbar.
 */
public final class ToolbarHelper {

    public static View bindAndFind(AddNotes activity, int kind, View view, int nextId) {
        view.setOnClickListener(new AddNotesToolbarListener(activity, kind));
        return activity.findViewById(nextId);
    }

    public static View bindAndFind(TestEditorActivity activity, int kind, View view, int nextId) {
        view.setOnClickListener(new EditorHeadingClickListener(activity, kind));
        return activity.findViewById(nextId);
    }
}
