package alarms;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixladex.stickynotes.Services.AlarmServices;

import java.util.Calendar;
import java.util.TimerTask;

/**
 * Runs every second while AlarmServices runs. When a myAlarm row whose status is "on" has the
 * current 12-hour time, AM/PM and date (month 1-based, as saveDate keeps it), the sound plays
 * through AlarmServices.mediaPlayer.
 */
public final class AlarmTimerTask extends TimerTask {
    public final AlarmServices service;

    public AlarmTimerTask(AlarmServices service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (!service.isRunning) {
            cancel();
            return;
        }
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR) == 0 ? 12 : now.get(Calendar.HOUR);
        String ampm = now.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM";
        SQLiteDatabase db = service.openOrCreateDatabase("Notes", Context.MODE_PRIVATE, null);
        Cursor res = db.rawQuery("SELECT * FROM myAlarm WHERE alarmstatus=?", new String[]{"on"});
        boolean ring = false;
        while (res.moveToNext()) {
            ring |= Integer.parseInt(res.getString(2)) == hour && Integer.parseInt(res.getString(3)) == now.get(Calendar.MINUTE)
                    && ampm.equals(res.getString(4)) && Integer.parseInt(res.getString(5)) == now.get(Calendar.YEAR)
                    && Integer.parseInt(res.getString(6)) == now.get(Calendar.MONTH) + 1 && Integer.parseInt(res.getString(7)) == now.get(Calendar.DAY_OF_MONTH);
        }
        res.close();
        db.close();
        if (ring && !AlarmServices.mediaPlayer.isPlaying()) {
            AlarmServices.mediaPlayer.start();
        }
    }
}
