package support;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixladex.stickynotes.Activities.ActivityAlarm;

/**
 * Save button of the add-alarm dialog. It requires a non-empty name, stores a new myAlarm row with
 * the picked time as a 12-hour value plus AM/PM, the date kept by saveDate and the status "off",
 * closes the dialog and reloads the list.
 */
public final class AlarmSaveListener implements View.OnClickListener {
    public final ActivityAlarm activity;
    public final TimePicker timePicker;
    public final EditText nameInput;
    public final AlertDialog dialog;

    public AlarmSaveListener(ActivityAlarm activity, TimePicker timePicker, EditText nameInput, AlertDialog dialog) {
        this.activity = activity;
        this.timePicker = timePicker;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String alname = nameInput.getText().toString();
        if (alname.isEmpty()) {
            Toast.makeText(activity, "Enter Valid Name", Toast.LENGTH_SHORT).show();
            return;
        }
        int hour = timePicker.getCurrentHour();
        int minute = timePicker.getCurrentMinute();
        // The same conversion as the edit dialog: 0 is 12 AM, 12 is 12 PM, 15 is 3 PM.
        String ampm = "PM";
        if (hour > 12) {
            hour = hour - 12;
        } else if (hour == 0) {
            hour = 12;
            ampm = "AM";
        } else if (hour < 12) {
            ampm = "AM";
        }
        SQLiteDatabase db = activity.openOrCreateDatabase("Notes", Context.MODE_PRIVATE, null);
        db.execSQL("INSERT INTO myAlarm(alrmname, ring_hour, ring_mint, ampm, a_year, a_month, a_day, alarmstatus) VALUES(?,?,?,?,?,?,?,?)",
                new Object[]{alname, String.valueOf(hour), String.valueOf(minute), ampm, String.valueOf(activity.year), String.valueOf(activity.month), String.valueOf(activity.day), "off"});
        db.close();
        Toast.makeText(activity, "Alarm Saved", Toast.LENGTH_SHORT).show();
        dialog.cancel();
        activity.loadAlarms();
    }
}
