/*
 * Handles the two buttons of the alarm screen by action code: code 0 returns to MainActivity and
 * closes this screen, and any other code opens a dialog for adding an alarm. Before the dialog is
 * shown, the activity's calendar, year, month and day are reset to the current moment and today's
 * date is saved. A save without picking a date therefore uses the current day. The dialog's cancel
 * and save buttons get listeners that receive the dialog itself.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TimePicker;

import com.as.sticky.notes.notepad.widget.R;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixladex.stickynotes.Activities.ActivityAlarm;
import com.ixladex.stickynotes.Activities.MainActivity;

import support.AlarmSaveListener;

import java.util.Calendar;

public final class AlarmButtonListener implements View.OnClickListener {
    public final int action;
    public final ActivityAlarm activity;

    @Override
    public final void onClick(View view) {
        // Only 0 is special; every other code, including negative ones, opens the add-alarm
        // dialog.
        switch (action) {
            case 0:
                ActivityAlarm activityAlarm = activity;
                Intent intent = new Intent(activityAlarm.getApplicationContext(), MainActivity.class);
                activityAlarm.startActivity(intent);
                activityAlarm.finish();
                return;

            default:
                ActivityAlarm activityAlarm1 = activity;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activityAlarm1);
                View view1 = activityAlarm1.getLayoutInflater().inflate(R.layout.add_alarm, null);
                dialogBuilder.setCancelable(true);
                dialogBuilder.setView(view1);
                AlertDialog dialog = dialogBuilder.create();
                activityAlarm1.calendar = Calendar.getInstance();
                activityAlarm1.year = activityAlarm1.calendar.get(Calendar.YEAR);
                activityAlarm1.month = activityAlarm1.calendar.get(Calendar.MONTH);
                activityAlarm1.day = activityAlarm1.calendar.get(Calendar.DAY_OF_MONTH);
                // Calendar months start at 0, so one is added before saving; for example, a
                // January day is read as month 0 and saved as month 1, matching the +1 in the date
                // picker callback.
                activityAlarm1.saveDate(activityAlarm1.year, activityAlarm1.month + 1, activityAlarm1.day);
                TimePicker timePicker = (TimePicker) view1.findViewById(R.id.time_picker);
                ImageButton buttonCancel = (ImageButton) view1.findViewById(R.id.img_btn_cancel);
                // The cancel button's listener uses code 2 and is handed the dialog.
                buttonCancel.setOnClickListener(new notes.ui.AlarmClickListener(activityAlarm1, 2, dialog));
                MaterialButton btnSetDate = (MaterialButton) view1.findViewById(R.id.btn_setdate);
                TextInputLayout txtOutline = (TextInputLayout) view1.findViewById(R.id.outlinedTextField);
                EditText filename = (EditText) view1.findViewById(R.id.et_file_name);
                MaterialButton buttonAlarmSave = (MaterialButton) view1.findViewById(R.id.btn_savealram);
                // The save listener receives the time picker and name field views themselves, not
                // their current values, along with the dialog.
                buttonAlarmSave.setOnClickListener(new AlarmSaveListener(activityAlarm1, timePicker, filename, dialog));
                dialog.show();

                return;
        }
    }

	public AlarmButtonListener(ActivityAlarm objectParam, int codeParam) {
		action = codeParam;
		activity = objectParam;
	}
}
