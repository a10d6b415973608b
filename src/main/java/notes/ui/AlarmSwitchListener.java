/*
 * Reacts to a row's alarm switch. Turning it on stores the status "on", turns the row's 12-hour
 * time into the next matching moment within a day, schedules an alarm clock that broadcasts to
 * AlarmReceiver, stores 1 under "value" in the "service" preferences and starts AlarmServices.
 * Turning it off stores "off" and cancels that row's pending broadcast. It relies on
 * adapter.alarmManager, which AlarmAdapter sets while binding, and on the holder's current adapter
 * position, so the holder must still show a list entry.
 */
package notes.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.ixladex.stickynotes.Services.AlarmServices;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import receiver.AlarmReceiver;

public final class AlarmSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AlarmAdapter adapter;
    public final AlarmViewHolder holder;

    public AlarmSwitchListener(AlarmAdapter adapter, AlarmViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The listener is only set on holder.toggle, so its checked state is the same new state
        // that b carries.
        if (holder.toggle.isChecked()) {
            Toast.makeText(adapter.context, "ON : " + adapter.alarms.get(holder.getAdapterPosition()).name, Toast.LENGTH_SHORT).show();
            int id = adapter.alarms.get(holder.getAdapterPosition()).id;
            adapter.updateStatus(id, "on");

            int ring_hours = adapter.alarms.get(holder.getAdapterPosition()).hour;
            // minute is stored as text and parsed here; a non-numeric value throws
            // NumberFormatException.
            int ring_mints = Integer.valueOf(adapter.alarms.get(holder.getAdapterPosition()).minute);

            long alarmTime = Calendar.getInstance().getTimeInMillis();
            // The calendar starts at the current moment and only hour and minute are replaced, so
            // seconds and milliseconds keep their current values.
            Calendar calendar = Calendar.getInstance();
            int hh = ring_hours;

            // The stored 12-hour value and AM/PM give the 24-hour clock: 7 AM is 7, 7 PM is 19,
            // 12 AM is 0 and 12 PM is 12.
            ring_hours = ring_hours % 12 + ("PM".equals(adapter.alarms.get(holder.getAdapterPosition()).ampm) ? 12 : 0);
            calendar.set(Calendar.HOUR_OF_DAY, ring_hours);
            calendar.set(Calendar.MINUTE, ring_mints);
            Log.d("mytagtime", ring_hours + "=" + hh + " , " + ring_mints + "=" + ring_mints);
            Log.d("mytag", calendar.get(Calendar.HOUR_OF_DAY) + " : " + calendar.get(Calendar.MINUTE));
            // move the alarm into the coming day
            long diff = calendar.getTimeInMillis() - alarmTime;
            if (diff < 0) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            if (diff > TimeUnit.DAYS.toMillis(1)) {
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            }

            long selectedTimestamp;
            selectedTimestamp = calendar.getTimeInMillis();
            Calendar scheduled = Calendar.getInstance();
            scheduled.setTimeInMillis(selectedTimestamp);
            Log.d("LOG_TAG", "single alarm scheduled to: " + scheduled.getTime());

            Intent intent = new Intent(adapter.context.getApplicationContext(), AlarmReceiver.class);
            intent.putExtra("onetime", Boolean.FALSE);

            // The row id is the request code, so each alarm is scheduled and cancelled on its own.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(adapter.context.getApplicationContext(), id, intent, PendingIntent.FLAG_IMMUTABLE);

            AlarmManager.AlarmClockInfo clockInfo = new AlarmManager.AlarmClockInfo(selectedTimestamp, pendingIntent);
            // The same pending intent serves as the alarm's show intent in AlarmClockInfo and as
            // the broadcast fired when it rings.
            adapter.alarmManager.setAlarmClock(clockInfo, pendingIntent);
            Toast.makeText(adapter.context, "Alarm Turned On", Toast.LENGTH_SHORT).show();

            SharedPreferences.Editor editor = adapter.context.getSharedPreferences("service", Context.MODE_PRIVATE).edit();
            editor.putInt("value", 1);
            editor.apply();

            adapter.context.startService(new Intent(adapter.context, AlarmServices.class));
        } else if (!holder.toggle.isChecked()) {
            adapter.updateStatus(adapter.alarms.get(holder.getAdapterPosition()).id, "off");
            // Extras are ignored when pending intents are matched, so this intent without the
            // onetime extra still matches the one scheduled for the row.
            Intent intent = new Intent(adapter.context, AlarmReceiver.class);
            // The same receiver intent and this row's id as request code: only this alarm is cancelled.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(adapter.context, adapter.alarms.get(holder.getAdapterPosition()).id, intent, PendingIntent.FLAG_IMMUTABLE);
            adapter.alarmManager.cancel(pendingIntent);
        }

    }
}
