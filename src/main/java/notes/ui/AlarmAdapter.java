/*
 * Binds each AlarmItem of the given list to an alarm_list row, showing its place in the list,
 * name, date and ring time, and setting the on/off switch from its stored status. Each bound row
 * gets an AlarmSwitchListener on its switch and an AlarmClickListener on its more button, both
 * holding this adapter and the row's holder, so they can read the list, context and alarm manager
 * when clicked. updateStatus writes one alarm's status to the myAlarm table of the Notes database
 * and reports the outcome in a toast.
 */
package notes.ui;

import android.app.AlarmManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.as.sticky.notes.notepad.widget.R;

import java.util.ArrayList;
import java.util.List;

import model.AlarmItem;

public final class AlarmAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Kept as passed, with no copy; DeleteConfirmListener removes entries from it directly, so it
     * must stay in step with the myAlarm rows.
     */
    public final List<AlarmItem> alarms;
    public AlarmManager alarmManager;

    public AlarmAdapter(Context context, ArrayList list) {
        this.context = context;
        this.alarms = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.alarm_list, parent, false);
        return new AlarmViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlarmViewHolder alarmHolder = (AlarmViewHolder) holder;
        // Filled on every bind and read by AlarmSwitchListener to schedule and cancel, so a switch
        // can only act after at least one row has been bound.
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The shown number is the list position plus one, not the database id: position 0 gives 1
        // and then "1" once the empty string is appended.
        alarmHolder.idView.setText(position + 1 + "");

        String title = "" + alarms.get(position).name;
        alarmHolder.nameView.setText(title);

        String month = alarms.get(position).year + "/" + alarms.get(position).month + "/" + alarms.get(position).day;
        alarmHolder.dateView.setText(month);
        String minute = alarms.get(position).minute;
        int hours = alarms.get(position).hour;
        String status=alarms.get(position).status;
        // Example: hour 7, minute "05" and ampm "PM" show as 7:05:PM; the minute is stored as
        // text, so any leading zero comes from the data.
        String time = hours + ":" + minute + ":" + alarms.get(position).ampm;
        alarmHolder.timeView.setText(time);

        // status must be non-null. Only "on" checks the switch. A recycled row's listener is
        // dropped first, so setting the switch here writes and schedules nothing.
        alarmHolder.toggle.setOnCheckedChangeListener(null);
        if (alarms.get(position).status.equals("on")) {
            alarmHolder.toggle.setChecked(true);
        } else {
            alarmHolder.toggle.setChecked(false);
        }
        Log.d("positonis", position + " : " + status);

        // The more button gets a AlarmClickListener with code 3 holding this adapter and holder.
        // ItemMenuClickListener kind 0 reads them back as e and d.
        AlarmClickListener moreListener = new AlarmClickListener(this, 3, alarmHolder);
        alarmHolder.moreButton.setOnClickListener(moreListener);

        alarmHolder.toggle.setOnCheckedChangeListener(new AlarmSwitchListener(this, alarmHolder));
    }

    public void updateStatus(int id,String status) {
        String msg = "";
        // The database is opened on each call and closed before the toast is shown.
        SQLiteDatabase db = context.openOrCreateDatabase("Notes", Context.MODE_PRIVATE, null);
        Cursor cursor = db.rawQuery("UPDATE " + "myAlarm" + " SET alarmstatus='"+status+"'  WHERE id=" + id + " ", null);
        // The message is chosen from the cursor's row count: with no rows the toast reports the
        // alarm as updated.
        if (cursor.getCount() > 0) {
            msg="Alarm Not Updated";
        } else {
            msg="Alarm Data Updated";
        }
        cursor.close();
        db.close();
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
    @Override
    public int getItemCount() {
        return alarms.size();
    }
}
