package app.ads;

import android.util.Log;
import android.widget.SeekBar;

import com.ixladex.stickynotes.Activities.AddNotes;

public final class FontSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AddNotes notes;

    public FontSizeSeekBarListener(AddNotes nParam) {
        notes = nParam;
    }

    /**
     * Notification that the progress level has changed.
     *
     * @param seekBar  The SeekBar whose progress has changed
     * @param progress The current progress level
     * @param fromUser True if the progress change was triggered by the user
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.d("ttttttt", " " + progress);
        if (progress >= 13) {
            notes.descriptionField.setTextSize(progress);
            notes.dummyField.setTextSize(progress);
            AddNotes.fontSize = progress;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
