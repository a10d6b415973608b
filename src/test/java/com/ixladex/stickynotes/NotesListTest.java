/*
 * Exercises the main notes screen end to end on Robolectric: each test builds MainActivity,
 * sometimes after writing rows straight into the app's "Notes" SQLite database, then drives
 * buttons, the search box, row popup menus, the navigation drawer and the back key. Results are
 * read from the adapter's note list, the latest toast, the next started Intent and the database.
 * Several tests open MainActivity twice, because the first launch creates the tables that the
 * inserts need and the second launch loads the inserted rows. The last test checks that
 * MainDrawerHandler clears restored messaging preferences only on its first run.
 */
package com.ixladex.stickynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.as.sticky.notes.notepad.widget.R;
import dialog.ExitDialogHolder;
import com.google.android.material.navigation.NavigationView;
import com.ixladex.stickynotes.Activities.ActivityAlarm;
import com.ixladex.stickynotes.Activities.ActivitySettings;
import com.ixladex.stickynotes.Activities.AddNotes;
import com.ixladex.stickynotes.Activities.CalanderActivity;
import com.ixladex.stickynotes.Activities.MainActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.NoteItem;
import navigation.MainDrawerHandler;
import notes.ui.NoteAdapter;
import notes.ui.NoteViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric gives each test a fresh application, so the first open() in a test sees no tables
 * and no notes.
 */
@RunWith(RobolectricTestRunner.class)
public class NotesListTest {
    /**
     * A file URI written into the image column; the edit test only checks that it comes back
     * unchanged after a save.
     */
    private static final String PHOTO = "file:///sdcard/Pictures/photo.jpg";

    private static void idle() {
        // Runs main-looper work due within the next second, such as toasts and list reloads that
        // the activity posts, so the asserts see their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Lets time pass and draws frames, which is what moves a sliding drawer. */
    private static void frames(MainActivity activity) {
        // An off-screen 480x800 target to draw the window into; three idle-and-draw rounds let the
        // drawer animation reach its end.
        Bitmap frame = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 3; i++) {
            idle();
            activity.getWindow().getDecorView().draw(new Canvas(frame));
        }
    }

    private static SQLiteDatabase db() {
        // Opens the same "Notes" file the activity reads, with mode 0 and no cursor factory, so
        // tests can insert and query rows directly.
        return RuntimeEnvironment.getApplication().openOrCreateDatabase("Notes", 0, null);
    }

    private static MainActivity open() {
        // setup() drives the activity through create, start and resume; the idle after it flushes
        // what those steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** First run makes the tables; the second MainActivity lists a routine and a work note. */
    private static MainActivity withNotes() {
        // This first launch exists only to create mynotes; without it the INSERT below fails for a
        // missing table.
        open();
        // Each row gives title, description and category. Shopping has HTML in its description and
        // category Routine; Report has category Work.
        for (String[] n : new String[][] {{"Shopping", "<b>milk</b>", "Routine"}, {"Report", "due friday", "Work"}}) {
            // The colour, size and date columns are stored as text. The later asserts read
            // -16777216 back as the title colour and -256 as the row background, and the image
            // column is left empty.
            db().execSQL("INSERT INTO mynotes(title,description,datetime,textcolor,textsize,bgcolor,pincolor,image,category) VALUES (?,?,'01-02-2026 10:00','-16777216','14','-256','serif','',?)", n);
        }
        // The second launch reads both rows, in insert order.
        return open();
    }

    private static List<String> titles(MainActivity activity) {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's own notes field, so the result shows exactly what the list is bound
        // to, including after a filter or search swaps that list.
        for (NoteItem note : ((NoteAdapter) activity.notesRecyclerView.getAdapter()).notes) {
            titles.add(note.title);
        }
        return titles;
    }

    private static NoteViewHolder row(MainActivity activity, int position) {
        RecyclerView list = activity.notesRecyclerView;
        // The RecyclerView has no real screen size here. An exact 480 by 4000 measure and layout
        // makes it bind rows, and without this step findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return (NoteViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static void rowMenu(MainActivity activity, int itemId) {
        // Opens the popup of the first row and then fires its click listener by item id, the same
        // path a tap on a menu entry takes.
        row(activity, 0).moreButton.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    private static Intent next(MainActivity activity) {
        // getNextStartedActivity removes the Intent it returns, so successive calls in one test
        // yield successive launches.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstRunCreatesTablesThenListsEveryNoteWithItsLook() {
        MainActivity first = open();
        // With an empty table the activity shows a "No Data" toast and the empty-list text.
        assertEquals("No Data", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_nonotes).getVisibility());
        // Both tables exist after the first launch even though no row has been written.
        Cursor tables = db().rawQuery("SELECT name FROM sqlite_master WHERE name IN ('mynotes','myAlarm')", null);
        assertEquals(2, tables.getCount());

        MainActivity activity = withNotes();
        assertEquals(Arrays.asList("Shopping", "Report"), titles(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_nonotes).getVisibility());
        NoteViewHolder holder = row(activity, 0);
        assertEquals("Shopping", holder.titleView.getText().toString());
        // The description view keeps the raw HTML string, while the title and date are shown as
        // plain text.
        assertEquals("<b>milk</b>", holder.descView.getHtml());
        assertEquals("01-02-2026 10:00", holder.dateView.getText().toString());
        // -16777216 is the int form of 0xFF000000, the stored textcolor text parsed back to a
        // colour.
        assertEquals(-16777216, holder.titleView.getCurrentTextColor());
        assertEquals(-256, ((ColorDrawable) holder.background.getBackground()).getColor());
    }

    @Test
    public void categoryButtonsFilterAndSearchCoversTheLoadedCategory() {
        MainActivity activity = withNotes();
        activity.findViewById(R.id.btncat_work).performClick();
        assertEquals(Arrays.asList("Report"), titles(activity));
        activity.findViewById(R.id.btncat_secret).performClick();
        // A category with no rows gives an empty list and its own toast naming the category.
        assertEquals("No Data in Secret", ShadowToast.getTextOfLatestToast());
        assertTrue(titles(activity).isEmpty());
        activity.findViewById(R.id.btncat_routine).performClick();
        assertEquals(Arrays.asList("Shopping"), titles(activity));
        activity.findViewById(R.id.btncat_All).performClick();
        assertEquals(Arrays.asList("Shopping", "Report"), titles(activity));

        SearchView search = activity.findViewById(R.id.searchView);
        // "MILK" still finds Shopping, so the search ignores case and matches text inside the
        // description's HTML.
        search.setQuery("MILK", true);
        assertEquals(Arrays.asList("Shopping"), titles(activity));
        search.setQuery("nothing like it", true);
        // A search with no hits only shows a toast and leaves the previous result (Shopping) in
        // the list.
        assertEquals("No Data Found..", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Shopping"), titles(activity));
        // After Work is loaded, "milk" finds nothing, which shows that search covers only the
        // currently loaded category and not all notes.
        activity.findViewById(R.id.btncat_work).performClick();
        search.setQuery("milk", true);
        assertEquals("No Data Found..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowMenuEditAndRowTapOpenAddNotesWithTheNote() {
        withNotes();
        // Every row gets the photo path, and the reopen below makes the list load the notes with
        // it.
        db().execSQL("UPDATE mynotes SET image=?", new String[] {PHOTO});
        MainActivity activity = open();
        int id = activity.notes.get(0).id;
        rowMenu(activity, R.id.alarm_action_edit);
        Intent edit = next(activity);
        assertEquals(AddNotes.class.getName(), edit.getComponent().getClassName());
        // The menu's Edit sends con=1 along with the note's fields, while a row tap below sends
        // the id and colours.
        assertEquals(1, edit.getIntExtra("con", 0));
        assertEquals("<b>milk</b>", edit.getStringExtra("desc"));
        // Edit from the menu keeps MainActivity alive; the row tap at the end of this test
        // finishes it.
        assertFalse(activity.isFinishing());
        // Saved from the menu's Edit, the note keeps its photo.
        AddNotes edited = Robolectric.buildActivity(AddNotes.class, edit).setup().get();
        ((Spinner) edited.findViewById(R.id.spinnerCat)).setSelection(1);
        // Lets the spinner's selection callback run before the save click, so the save uses the
        // changed category.
        idle();
        edited.saveButton.performClick();
        assertEquals("Data Updated", ShadowToast.getTextOfLatestToast());
        // The id is bound as a string argument; the saved row must still hold PHOTO, so an edit
        // from the menu does not drop the image.
        Cursor image = db().rawQuery("SELECT image FROM mynotes WHERE id=?", new String[] {"" + id});
        image.moveToFirst();
        assertEquals(PHOTO, image.getString(0));

        row(activity, 0).itemView.performClick();
        Intent tap = next(activity);
        assertEquals(id, tap.getIntExtra("id", 0));
        // Colours travel as their stored text, so the background arrives as "-256" and not as an
        // int.
        assertEquals("-256", tap.getStringExtra("bgcolor"));
        assertTrue(activity.isFinishing());
        AddNotes editor = Robolectric.buildActivity(AddNotes.class, tap).setup().get();
        assertEquals("Shopping", editor.titleField.getText().toString());
        // The editor reads the note id from the tap Intent into noteIdValue, which ties a later
        // save to the same row.
        assertEquals(id, editor.noteIdValue);
    }

    @Test
    public void rowMenuDeleteAsksThenRemovesTheRowAndShareSendsTheNote() {
        MainActivity activity = withNotes();
        rowMenu(activity, R.id.share_note);
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Shared text has fixed labels and the description with its tags removed: "<b>milk</b>"
        // becomes "milk".
        assertEquals("Title : Shopping\nDescription : milk\nTime : 01-02-2026 10:00\n", send.getStringExtra(Intent.EXTRA_TEXT));

        rowMenu(activity, R.id.alarm_action_delete);
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        // Delete happens only after the dialog's positive button; the idle lets the list reload
        // before the row check.
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList("Report"), titles(activity));
        // One row is left both in the adapter and in the table, so delete removes the database row
        // as well.
        assertEquals(1, db().rawQuery("SELECT * FROM mynotes", null).getCount());
    }

    @Test
    public void drawerItemsOpenScreensAndOutsidePagesWithFallbacks() {
        MainActivity activity = open();
        Menu drawer = ((NavigationView) activity.findViewById(R.id.side_NavigationView)).getMenu();
        // The notes entry starts no activity and only shows the "All Notes" toast.
        drawer.performIdentifierAction(R.id.nav_notes, 0);
        assertEquals("All Notes", ShadowToast.getTextOfLatestToast());
        // Parallel arrays: each drawer item at index i must launch the screen class at the same
        // index.
        int[] items = {R.id.nav_reminder, R.id.nav_calender, R.id.nav_settings};
        Class<?>[] screens = {ActivityAlarm.class, CalanderActivity.class, ActivitySettings.class};
        for (int i = 0; i < items.length; i++) {
            drawer.performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), next(activity).getComponent().getClassName());
        }
        drawer.performIdentifierAction(R.id.nav_rate_us, 0);
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), next(activity).getDataString());
        drawer.performIdentifierAction(R.id.nav_share_app, 0);
        Intent send = next(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + RuntimeEnvironment.getApplication().getPackageName()));

        // From here an Intent that no installed activity resolves makes startActivity fail, so the
        // drawer's fallback toasts run.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        drawer.performIdentifierAction(R.id.nav_more_apps, 0);
        assertEquals("No App Found", ShadowToast.getTextOfLatestToast());
        drawer.performIdentifierAction(R.id.nav_rate_us, 0);
        assertEquals("App Not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheDrawerElseShowsTheExitDialog() {
        MainActivity activity = open();
        // Opening without animation makes the drawer open at once after one idle.
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        assertTrue(activity.drawerLayout.isOpen());
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Closing is animated, so time has to pass and frames have to be drawn before isOpen turns
        // false.
        frames(activity);
        assertFalse(activity.drawerLayout.isOpen());
        // A back press that closes the drawer must not also bring up the exit dialog.
        assertFalse(ExitDialogHolder.dialog.isShowing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        // With the drawer closed, back shows the exit dialog; its "no" view dismisses it again.
        assertTrue(ExitDialogHolder.dialog.isShowing());
        ExitDialogHolder.dialog.findViewById(R.id.exit_dialog_noTextView).performClick();
        assertFalse(ExitDialogHolder.dialog.isShowing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        ExitDialogHolder.dialog.findViewById(R.id.exit_dialog_rateTextView).performClick();
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), next(activity).getDataString());
        // Same fallback as the drawer: once activities are checked, the rate view shows "App Not
        // Found" in place of opening the store.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ExitDialogHolder.dialog.findViewById(R.id.exit_dialog_rateTextView).performClick();
        assertEquals("App Not Found", ShadowToast.getTextOfLatestToast());
        ExitDialogHolder.dialog.findViewById(R.id.exit_dialog_exitTextView).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addButtonStartsANoteInRealBlackOnWhiteWithoutAPhoto() {
        // Leaves stale statics behind: a colour resource id in textColor and a photo path. The add
        // button must replace them with ARGB values and an empty path.
        AddNotes.textColor = R.color.black;
        AddNotes.imagePath = PHOTO;
        MainActivity activity = open();
        activity.findViewById(R.id.btn_add).performClick();
        assertEquals(AddNotes.class.getName(), next(activity).getComponent().getClassName());
        // Black and white are checked as real ARGB ints, 0xFF000000 and 0xFFFFFFFF, not as
        // resource ids.
        assertEquals(0xFF000000, AddNotes.textColor);
        assertEquals(0xFFFFFFFF, AddNotes.bgColor);
        assertEquals("", AddNotes.imagePath);
    }

    @Test
    public void restoredMessagingPrefsAreClearedOnlyBeforeTheMarkerExists() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.google.android.gms.appid", 0);
        // commit() writes synchronously, so the constructor below sees the token.
        prefs.edit().putString("token", "restored").commit();
        new MainDrawerHandler(RuntimeEnvironment.getApplication());
        // The first construction empties the whole preferences file and leaves a marker file in
        // the no-backup directory.
        assertTrue(prefs.getAll().isEmpty());
        assertTrue(new File(ContextCompat.getNoBackupFilesDir(RuntimeEnvironment.getApplication()), "com.google.android.gms.appid-no-backup").exists());

        prefs.edit().putString("token", "kept").commit();
        // Once the marker exists, a second construction leaves new values alone.
        new MainDrawerHandler(RuntimeEnvironment.getApplication());
        assertEquals("kept", prefs.getString("token", null));
    }
}
