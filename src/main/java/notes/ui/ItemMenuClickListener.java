/*
 * Carries out the items of the popup menus opened from alarm and note rows. For alarms it either
 * opens an edit dialog filled from the row and saved by AlarmSaveListener, or asks for
 * confirmation and hands the delete to DeleteConfirmListener with kind 0. For notes it opens
 * AddNotes to edit, asks before a delete handled by DeleteConfirmListener with kind 1, or shares
 * the row's title, text and date as plain text. Every branch reads the holder's current adapter
 * position when the item is chosen, so the lookups refer to the entry the row shows at that
 * moment.
 */
package notes.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TimePicker;

import androidx.core.text.HtmlCompat;

import com.as.sticky.notes.notepad.widget.R;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.button.MaterialButton;
import com.ixladex.stickynotes.Activities.AddNotes;
import com.ixladex.stickynotes.Adds.AppOpenASManager;

import dialog.DialogClickListener;

/**
 * Handles popup-menu choices for both lists. kind 0 expects listener to be a AlarmClickListener whose e is an
 * AlarmAdapter and whose d is an AlarmViewHolder. Any other kind expects a NoteClickListener. A
 * mismatched pairing fails with a ClassCastException.
 */
public final class ItemMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final View.OnClickListener listener;

    public ItemMenuClickListener(int kind, View.OnClickListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 0:
                switch (item.getItemId()) {
                    case R.id.alarm_action_edit:
                        // All fields come from the entry at the holder's current position;
                        // adapterPosition is also kept so AlarmSaveListener can refresh that row.
                        AlarmClickListener wrapper = (AlarmClickListener) listener;
                        AlarmAdapter alarmAdapter = (AlarmAdapter) wrapper.e;
                        Object holder = wrapper.d;
                        int adapterPosition = ((AlarmViewHolder) holder).getAdapterPosition();
                        int id = alarmAdapter.alarms.get(((AlarmViewHolder) holder).getAdapterPosition()).id;
                        int hours = alarmAdapter.alarms.get(((AlarmViewHolder) holder).getAdapterPosition()).hour;
                        String mints = alarmAdapter.alarms.get(((AlarmViewHolder) holder).getAdapterPosition()).minute;
                        String ampm = alarmAdapter.alarms.get(((AlarmViewHolder) holder).getAdapterPosition()).ampm;
                        String alrmname = alarmAdapter.alarms.get(((AlarmViewHolder) holder).getAdapterPosition()).name;

                        AlertDialog.Builder builder = new AlertDialog.Builder(alarmAdapter.context);
                        View alearmlayout = LayoutInflater.from(alarmAdapter.context).inflate(R.layout.edit_alarm, null);
                        // The dialog can't be dismissed by tapping outside it or by pressing back;
                        // after a valid save, AlarmSaveListener closes it with cancel().
                        builder.setCancelable(false);
                        builder.setView(alearmlayout);
                        AlertDialog alarmDialog = builder.create();
                        (alearmlayout.findViewById(R.id.edit_btn_cancel)).setOnClickListener(new AlarmClickListener(alarmAdapter, 4, alarmDialog));

                        EditText edtalrmname = (EditText) alearmlayout.findViewById(R.id.edit_et_alarm_name);
                        edtalrmname.setText(alrmname + "");

                        TimePicker timePicker = (TimePicker) alearmlayout.findViewById(R.id.edit_time_picker);
                        // In 24-hour mode the picker takes hours 0 to 23 directly, which the
                        // conversion below relies on.
                        timePicker.setIs24HourView(Boolean.TRUE);

                        // Alarms are stored as a 12-hour value plus an AM/PM flag, while the
                        // picker runs in 24-hour mode. Example: 3 PM is shown as 15, 12 AM as 0
                        // and 12 PM as 12.
                        hours = hours % 12;
                        // Any value but exactly "PM" counts as AM, so 9 AM stays 9; ampm must be
                        // non-null here.
                        if (ampm.equals("PM")) {
                            hours = hours + 12;
                            Log.d("sethours", ampm + " : " + hours);
                        }
                        // setHour and setMinute need API 23; on older devices the picker is left
                        // at its own starting time.
                        if (Build.VERSION.SDK_INT >= 23) {
                            timePicker.setHour(hours);
                            // The stored minute is text and is parsed; a non-numeric value throws
                            // NumberFormatException.
                            timePicker.setMinute(Integer.valueOf(mints));
                        }

                        MaterialButton btnStopAlarm = (MaterialButton) alearmlayout.findViewById(R.id.btn_save);
                        // The save listener receives the id and position read now, not when save
                        // is clicked.
                        btnStopAlarm.setOnClickListener(new AlarmSaveListener(alarmAdapter, edtalrmname, adapterPosition, id, timePicker, alarmDialog));

                        alarmDialog.show();
                        break;
                    case R.id.alarm_action_delete:
                        wrapper = (AlarmClickListener) listener;
                        alarmAdapter = (AlarmAdapter) wrapper.e;
                        // The id and position are fixed when the item is chosen;
                        // DeleteConfirmListener uses them only if Yes is pressed.
                        int confirmId = alarmAdapter.alarms.get(((AlarmViewHolder) wrapper.d).getAdapterPosition()).id;
                        int pos = ((AlarmViewHolder) wrapper.d).getAdapterPosition();
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(alarmAdapter.context);

                        alertDialogBuilder.setCancelable(true);
                        alertDialogBuilder.setTitle("Warning");
                        alertDialogBuilder.setMessage("Are you sure you want to delete it");
                        alertDialogBuilder.setNegativeButton("No", new DialogClickListener(alarmAdapter, 5));
                        DeleteConfirmListener deleteListener = new DeleteConfirmListener(alarmAdapter, confirmId, pos, 0);
                        alertDialogBuilder.setPositiveButton("Yes", deleteListener);

                        alertDialogBuilder.create().show();
                        break;
                    default:
                        // The alarm menu handles only edit and delete; any other item id throws.
                        throw new IllegalStateException("Unexpected value: " + item.getItemId());
                }
                break;
            // Any kind other than 0 is the note menu, which reuses the alarm_action_edit and
            // alarm_action_delete ids and adds share_note.
            default:
                Intent intent;
                Context context;
                switch (item.getItemId()) {
                    case R.id.alarm_action_edit:
                        // Opens AddNotes in update mode ("con" = 1) with the fields of the note at
                        // the holder's current position. Unlike a tap on the row in
                        // NoteClickListener, the list activity stays open.
                        intent = new Intent(((NoteClickListener) listener).adapter.activity, AddNotes.class);
                        intent.putExtra("con", 1);//for update
                        intent.putExtra("id", ((NoteClickListener) listener).adapter.notes.get(((NoteClickListener) listener).holder.getAdapterPosition()).id);
                        intent.putExtra("title", ((NoteClickListener) listener).adapter.notes.get(((NoteClickListener) listener).holder.getAdapterPosition()).title);
                        intent.putExtra("desc", ((NoteClickListener) listener).adapter.notes.get(((NoteClickListener) listener).holder.getAdapterPosition()).desc);
                        intent.putExtra("bgcolor", ((NoteClickListener) listener).adapter.notes.get(((NoteClickListener) listener).holder.getAdapterPosition()).bgcolor);
                        intent.putExtra("textcolor", ((NoteClickListener) listener).adapter.notes.get(((NoteClickListener) listener).holder.getAdapterPosition()).textcolor);
                        intent.putExtra("fontsize", ((NoteClickListener) listener).adapter.notes.get(((NoteClickListener) listener).holder.getAdapterPosition()).fontsize);
                        intent.putExtra("fontfamily", ((NoteClickListener) listener).adapter.notes.get(((NoteClickListener) listener).holder.getAdapterPosition()).fontfamily);
                        intent.putExtra("imgpath", ((NoteClickListener) listener).adapter.notes.get(((NoteClickListener) listener).holder.getAdapterPosition()).imgpath);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context = ((NoteClickListener) listener).adapter.activity;

                        context.startActivity(intent);
                        break;
                    case R.id.alarm_action_delete:
                        NoteClickListener noteListener = (NoteClickListener) listener;
                        NoteAdapter noteAdapter = noteListener.adapter;
                        // As for alarms, the id and position are fixed now, and kind 1 selects the
                        // note branch of DeleteConfirmListener.
                        int confirmId1 = noteAdapter.notes.get(noteListener.holder.getAdapterPosition()).id;
                        int position = noteListener.holder.getAdapterPosition();
                        AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(noteAdapter.activity);

                        alertDialogBuilder1.setCancelable(true);
                        alertDialogBuilder1.setTitle("Warning");
                        alertDialogBuilder1.setMessage("Are you sure you want to delete it");
                        alertDialogBuilder1.setNegativeButton("No", new DialogClickListener(noteAdapter, 6));
                        DeleteConfirmListener deleteListener = new DeleteConfirmListener(noteAdapter, confirmId1, position, 1);
                        alertDialogBuilder1.setPositiveButton("Yes", deleteListener);

                        alertDialogBuilder1.create().show();
                        break;
                    case R.id.share_note:
                        AppOpenASManager.isAppOpenEnabled = false;
                        intent = new Intent(Intent.ACTION_SEND);
                        noteListener = ((NoteClickListener) listener);
                        // Title and date come from the row's views rather than the list, so the
                        // shared text is what the row currently shows.
                        String txt_title = noteListener.holder.titleView.getText().toString();
                        // The description is the editor's HTML, shared as plain text without its markup.
                        String txt_desc = HtmlCompat.fromHtml(noteListener.holder.descView.getHtml(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
                        String txt_date = noteListener.holder.dateView.getText().toString();
                        // Example: title "Shop", text "milk" and date "Mon" give three lines:
                        // "Title : Shop", "Description : milk" and "Time : Mon", each ending in a
                        // newline.
                        intent.putExtra(Intent.EXTRA_TEXT, "Title : " + txt_title + "\nDescription : " + txt_desc + "\nTime : " + txt_date + "\n");
                        intent.setType("text/plain");
                        context = ((NoteClickListener) listener).adapter.activity;
                        context.startActivity(Intent.createChooser(intent, "Send To"));
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + item.getItemId());
                }

        }
        // false is returned for every item that is handled; unknown ids have already thrown.
        return false;
    }
}
