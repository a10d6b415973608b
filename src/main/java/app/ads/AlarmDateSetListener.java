package app.ads;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ixladex.stickynotes.Activities.ActivityAlarm;

public final class AlarmDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ActivityAlarm activity;

    /**
     * Notifies on date changed.
     *
     * @param view        the picker associated with the dialog
     * @param selectedYr  the selected year
     * @param selectedMnth the selected month (0-11 for compatibility with {@link java.util.Calendar#MONTH})
     * @param selectedDay the selected day of the month (1-31, depending on month)
     */
    @Override
    public final void onDateSet(DatePicker view, int selectedYr, int selectedMnth, int selectedDay) {
        activity.saveDate(selectedYr, selectedMnth + 1, selectedDay);
    }

	public AlarmDateSetListener(ActivityAlarm ctxActivityAlarm) {
		activity = ctxActivityAlarm;
	}
}
