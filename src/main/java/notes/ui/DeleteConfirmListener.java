/*
 * Runs the delete confirmed in a warning dialog: kind 0 deletes an alarm from the myAlarm table
 * and any other kind deletes a note from the mynotes table, each by the id captured when the
 * dialog was built. When the query's cursor holds no rows, it shows a toast, removes the entry at
 * the captured position from the adapter's list and refreshes the list. The adapter must match the
 * kind, AlarmAdapter for 0 and NoteAdapter otherwise, or the cast throws ClassCastException.
 */
package notes.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int noteId;
    public final int position;

    public DeleteConfirmListener(RecyclerView.Adapter adapter, int noteId, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.noteId = noteId;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                AlarmAdapter alarmAdapter = (AlarmAdapter) adapter;
                SQLiteDatabase alrm_db = alarmAdapter.context.openOrCreateDatabase("Notes", Context.MODE_PRIVATE, null);
                Cursor alrm_cur = alrm_db.rawQuery("DELETE FROM " + "myAlarm" + " WHERE id=" + noteId + " ", null);
                // A cursor with no rows counts as success, and only then is the list entry
                // removed, keeping the list in step with the table.
                if (alrm_cur.getCount() == 0) {
                    Toast.makeText(alarmAdapter.context, "Data Deleted Successfully", Toast.LENGTH_SHORT).show();
                    alarmAdapter.alarms.remove(position);
                    alarmAdapter.notifyDataSetChanged();
                    alarmAdapter.notifyItemRemoved(position);
                } else {
                    Log.d("Found", "Deleted Successfully");
                }
                // The cursor and database are closed on both paths, before the break.
                alrm_cur.close();
                alrm_db.close();
                break;
            default:
                NoteAdapter noteAdapter = (NoteAdapter) adapter;
                SQLiteDatabase note_db = noteAdapter.activity.openOrCreateDatabase("Notes", Context.MODE_PRIVATE, null);
                Cursor cursor = note_db.rawQuery("DELETE FROM " + "mynotes" + " WHERE id=" + noteId + " ", null);
                // As for alarms, no rows means success and the note at the captured position is
                // removed from the list.
                if (cursor.getCount() == 0) {
                    Toast.makeText(noteAdapter.activity, "Data Deleted Successfully", Toast.LENGTH_SHORT).show();
                    noteAdapter.notes.remove(position);
                    noteAdapter.notifyDataSetChanged();
                    noteAdapter.notifyItemRemoved(position);
                } else {
                    Log.d("Found", "Deleted Successfully");
                }
                cursor.close();
                note_db.close();
                break;
        }
    }
}
