package app.ads;

import android.widget.CalendarView;

import com.ixladex.stickynotes.Activities.CalanderActivity;

/**
 * Shows the selected day as the toolbar title.
 */
public final class CalendarDateChangeListener implements CalendarView.OnDateChangeListener {
    public final CalanderActivity activity;

    /**
     * @param view           The view associated with this listener.
     * @param year          The year that was set.
     * @param month         The month that was set [0-11].
     * @param dayOfMonth    The day of the month that was set.
     */
    @Override
    public final void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        String date =dayOfMonth + "-" + (month+1) + "-" + year;
        activity.calendarToolbar.setTitle(date);
    }

	/**
	 * Constructor.
	 * @see android.widget.CalendarView#setOnDateChangeListener
	 */
	public CalendarDateChangeListener(CalanderActivity a) {
		activity = a;
	}
}
