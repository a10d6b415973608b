/*
 * Holds the views of one alarm_list row, looked up once when the row is inflated so AlarmAdapter
 * and its listeners can reach them each time the row is rebound.
 */
package notes.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.as.sticky.notes.notepad.widget.R;

public final class AlarmViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView timeView;
    public final TextView idView;
    public final Switch toggle;
    public final ImageButton moreButton;
    public final TextView dateView;

    public AlarmViewHolder(View view) {
        super(view);
        nameView = (TextView) view.findViewById(R.id.alarm_name);
        timeView = (TextView) view.findViewById(R.id.alarm_time);
        idView = (TextView) view.findViewById(R.id.alarm_id);
        // AlarmAdapter sets this switch from the stored status and AlarmSwitchListener reacts to
        // its changes.
        toggle = (Switch) view.findViewById(R.id.alrm_onoff_switch);
        moreButton = (ImageButton) view.findViewById(R.id.alarm_btn_more);
        dateView = (TextView) view.findViewById(R.id.alarm_date);
    }
}
