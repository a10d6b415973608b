package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixladex.stickynotes.Services.AlarmServices;

/**
 * Fired by the alarm clock that the alarm switch sets. It starts AlarmServices, whose timer task
 * rings the alarm that is on at its time.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, AlarmServices.class));
    }
}
