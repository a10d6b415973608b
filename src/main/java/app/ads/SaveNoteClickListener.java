/*
 * Saves the note being edited into the mynotes table of the Notes database when the save button is
 * tapped. Nothing is saved while the category is still the Select Category placeholder. Otherwise
 * the title and the editor's HTML are read, and both must be non-empty. A non-zero noteId updates
 * the row whose id is the activity's noteIdValue, while zero inserts a new row; both paths bind
 * the values as text, return to MainActivity and finish the editor. After an insert, the whole
 * table is read back and each row is logged.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ixladex.stickynotes.Activities.AddNotes;
import com.ixladex.stickynotes.Activities.MainActivity;

public final class SaveNoteClickListener implements View.OnClickListener {
    public final AddNotes notes;
    /**
     * The date and time string is captured when the listener is built and written as the note's
     * datetime, so it is not the time of the tap.
     */
    public final String dateTime;
    /**
     * Zero means a new note and any other value selects the update path, though the row updated is
     * found by context.noteIdValue, not by this field.
     */
    public final int noteId;

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        AddNotes context = notes;
        String databaseName = "Notes";
        String tableName = "mynotes";

        if (context.category == "Select Category") {
            Toast.makeText(context, "Select Any Category", Toast.LENGTH_SHORT).show();
        } else {
            // The title text is kept in pendingImage, and that field is what the empty-title
            // checks below test.
            context.pendingImage = context.titleField.getText().toString();
            context.html = context.editor.getHtml();

            String strdate = dateTime;
            Log.d("timeanddate", strdate);

            if (noteId != 0) {
                // The title is checked before the description, so when both are empty the user
                // sees Enter Title.
                if (TextUtils.isEmpty(context.pendingImage)) {
                    Toast.makeText(context, "Enter Title", Toast.LENGTH_SHORT).show();
                } else if (!TextUtils.isEmpty(context.html)) {
                    SQLiteDatabase db = context.openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null);
                    // Values are bound as text so quotes in the note cannot break the statement
                    String updateSql = "UPDATE " + tableName + " set title=?, description=?,datetime=?, textcolor=?"
                            + ", textsize=?,bgcolor=?, pincolor=?, image=?, category=? where id=" + context.noteIdValue + " ";
                    // Nine placeholders take nine values in column order, so fontFamily lands in
                    // the pincolor column and imagePath in image; only the id is concatenated into
                    // the SQL text.
                    db.execSQL(updateSql, new Object[]{
                            String.valueOf(context.pendingImage), String.valueOf(context.html), String.valueOf(strdate),
                            String.valueOf(AddNotes.textColor), String.valueOf(AddNotes.fontSize),
                            String.valueOf(AddNotes.bgColor), String.valueOf(AddNotes.fontFamily),
                            String.valueOf(AddNotes.imagePath),
                            String.valueOf(context.category == "Select Category" ? context.initialCategory :
                            context.category)});
                    // The database is closed before navigating away.
                    db.close();
                    Toast.makeText(context.getApplicationContext(), "Data Updated", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(context.getApplicationContext(), MainActivity.class);
                    context.startActivity(intent);
                    context.finish();
                } else {
                    Toast.makeText(context, "Enter description", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (TextUtils.isEmpty(context.pendingImage)) {
                    Toast.makeText(context, "Enter Title", Toast.LENGTH_SHORT).show();
                } else if (!TextUtils.isEmpty(context.html)) {

                    String cmdString = "INSERT INTO " + tableName + "(title,description,datetime,textcolor,textsize,bgcolor,pincolor,image,category) " +
                            "VALUES (?,?,?,?,?,?,?,?,?)";
                    // This path opens the database through the application context and the update
                    // path through the activity; both name the same private Notes database.
                    SQLiteDatabase db = context.getApplicationContext().openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null);
                    db.execSQL(cmdString, new Object[]{
                            String.valueOf(context.pendingImage), String.valueOf(context.html), String.valueOf(strdate),
                            String.valueOf(AddNotes.textColor), String.valueOf(AddNotes.fontSize),
                            String.valueOf(AddNotes.bgColor), String.valueOf(AddNotes.fontFamily),
                            String.valueOf(AddNotes.imagePath), String.valueOf(context.category)});
                    db.close();

                    Toast.makeText(context, "Note Added", Toast.LENGTH_SHORT).show();

                    // The fields are cleared before the activity finishes.
                    context.titleField.setText("");
                    context.descriptionField.setText("");

                    Intent intent = new Intent(context.getApplicationContext(), MainActivity.class);
                    context.startActivity(intent);
                    context.finish();

                    // After finishing, the table is read back in full only for logging; the first
                    // eight columns of each row are joined with " : ".
                    String sql = "SELECT * FROM " + tableName + "  ";
                    SQLiteDatabase logDb = context.getApplicationContext().openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null);
                    Cursor cursor = logDb.rawQuery(sql, null);
                    int resultCount = cursor.getCount();
                    // With zero rows the loop is skipped, but the cursor and database are still
                    // closed below.
                    if (resultCount != 0) {
                        while (cursor.moveToNext()) {
                            Log.d("mydataInserted", cursor.getString(0) + " : "
                                    + cursor.getString(1) + " : "
                                    + cursor.getString(2) + " : "
                                    + cursor.getString(3) + " : "
                                    + cursor.getString(4) + " : "
                                    + cursor.getString(5) + " : "
                                    + cursor.getString(6) + " : "
                                    + cursor.getString(7));
                        }
                    }
                    cursor.close();
                    logDb.close();
                } else {
                    Toast.makeText(context, "Enter description", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

	public SaveNoteClickListener(AddNotes ctxObj1, String ctxObj2, int noteIdParam) {
		notes = ctxObj1;
		dateTime = ctxObj2;
		noteId = noteIdParam;
	}
}
