/*
 * Saves the edit-alarm dialog: it checks the name, turns the 24-hour picker time into a 12-hour
 * hour with AM or PM, and writes the name and ring time of one alarm to the myAlarm table. The
 * position and id are fixed when ItemMenuClickListener builds the dialog, not when save is
 * pressed. After writing it closes the dialog and has the adapter's context, which must be an
 * ActivityAlarm or the cast throws ClassCastException, reload the alarms before the list is
 * refreshed.
 */
package notes.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;

import com.ixladex.stickynotes.Activities.ActivityAlarm;

import androidx.appcompat.app.AlertDialog;

public final class AlarmSaveListener implements View.OnClickListener {
    public final AlarmAdapter adapter;
    public final EditText nameInput;
    public final int position;
    public final int noteId;
    public final TimePicker timePicker;
    public final AlertDialog dialog;

    public AlarmSaveListener(AlarmAdapter adapter, EditText nameInput, int position, int noteId, TimePicker timePicker, AlertDialog dialog) {
        this.adapter = adapter;
        this.nameInput = nameInput;
        this.position = position;
        this.noteId = noteId;
        this.timePicker = timePicker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String newalname = nameInput.getText().toString();
        // An empty name only shows a toast; the dialog stays open and nothing is written.
        if (newalname.isEmpty()) {
            Toast.makeText(adapter.context, "Enter Valid Name", Toast.LENGTH_SHORT).show();
        } else {
            int newhoure = timePicker.getCurrentHour();
            int newmints = timePicker.getCurrentMinute();
            // convert the 24-hour picker value to a 12-hour value with AM/PM
            String newampm = "PM";
            // Examples: 15 becomes 3 PM, 0 becomes 12 AM, 12 stays 12 PM and 9 stays 9 AM.
            if (newhoure > 12) {
                newhoure = newhoure - 12;
            } else if (newhoure == 0) {
                newhoure = newhoure + 12;
                newampm = "AM";
            } else if (newhoure == 12) {
                newampm = "PM";
            } else {
                newampm = "AM";
            }
            int pos = position;
            int id = noteId;
            int alahour = newhoure;
            String alaampm = newampm;
            int alaminut = newmints;
            Log.d("comedata", pos + " : " + id + " : " + alaampm + " : " + alahour + " : " + alaminut);

            SQLiteDatabase db = adapter.context.openOrCreateDatabase("Notes", Context.MODE_PRIVATE, null);
            // Only the name is bound as a parameter; AM/PM, hour and minute are written as text,
            // so 9:05 AM stores ring_hour '9' and ring_mint '5' with no leading zero.
            Cursor cursor = db.rawQuery("UPDATE " + "myAlarm" + " SET alrmname =?,ampm='" + alaampm + "',ring_hour='" + alahour + "',ring_mint='" + alaminut + "' WHERE id=" + id + " ", new String[]{newalname});
            if (cursor.getCount() > 0) {
                adapter.notifyItemChanged(pos);
            } else {
                Toast.makeText(adapter.context, "Alarm Data Updated", Toast.LENGTH_SHORT).show();
            }
            cursor.close();
            db.close();
            adapter.notifyDataSetChanged();
            dialog.cancel();
            // The list holds the rows as they were read, so it is read again to show the change.
            ((ActivityAlarm) adapter.context).loadAlarms();
            adapter.notifyDataSetChanged();
            // position is the adapter position read when the menu's edit item was chosen.
            adapter.notifyItemChanged(position);
        }
    }
}
