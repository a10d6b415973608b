/*
 * Main notes screen: on creation it makes sure the Notes SQLite database and its two tables exist,
 * builds the exit dialog, starts the billing client, wires the drawer, search box and category
 * buttons, then lists every row of mynotes. The notes list is shared state: loadAllNotes and
 * loadNotesByCategory clear it, refill it from the database and set a new adapter, while
 * searchNotes only filters whatever the list holds at that moment. handlePurchase and consume act
 * on a Purchase and report through billing listeners built on this activity, and
 * AppASController.isPurchased decides whether ads are loaded.
 */
package com.ixladex.stickynotes.Activities;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdBaseActivity;
import app.ads.BillingPurchaseListener;
import app.ads.MainMenuClickListener;
import app.ads.RemoveAdsBillingListener;

import notes.ui.NoteAdapter;

import purchases.AcknowledgeBuilder;

import com.android.billingclient.api.Purchase;
import com.as.sticky.notes.notepad.widget.R;
import app.ads.NormalBannerAdListener;
import com.google.android.gms.ads.AdView;
import dialog.ExitDialogHolder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.ixladex.stickynotes.Adds.AppASController;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import com.google.android.gms.ads.AdRequest;

import billingsupport.BillingEventLogger;

import billinglog.BillingLogUtils;

import java.util.ArrayList;
import java.util.Iterator;

import model.NoteItem;

import navigation.MainDrawerHandler;

import acknowledge.AcknowledgeParams;

import billing.BillingClient;
import billing.BillingResponseCode;
import billing.BillingQueryRunnable;

public class MainActivity extends AdBaseActivity {
    public RecyclerView notesRecyclerView;

    /**
     * Backing list for the RecyclerView: both loaders clear and refill it, and searchNotes reads
     * it without changing it, so a search always filters the last set loaded from the database.
     */
    public final ArrayList<NoteItem> notes = new ArrayList();
    public MainBackCallback backPressedCallback;
    /**
     * The value 0 is used as the database open mode, View.VISIBLE, the toast duration, cursor
     * column 0 and the argument to the billing request builders, so changing it changes all of
     * those at once.
     */
    public static final int DEFAULT_STATE = 0;
    public BillingClient billingClient;
    /**
     * consume returns without doing anything while this is null.
     */
    public Purchase purchase;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;

    public final void showAds() {
        if (AppASController.isPurchased)
            loadBannerAd(MainActivity.this);
    }

    public final void handlePurchase(Purchase purchase) {
        // purchaseState defaults to 1 when the key is missing, so only an explicit state of 4
        // reaches the else branch.
        if (purchase.c.optInt("purchaseState", 1) != 4) {
            // acknowledged defaults to true, so a purchase without that key is not acknowledged
            // here; only an explicit false sends a request.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                AcknowledgeBuilder d_2Var = new AcknowledgeBuilder(DEFAULT_STATE);
                String strA = purchase.a();
                d_2Var.token = strA;
                if (strA == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                // The acknowledgement request carries the same token and goes through
                // billingClient.a, and a BillingPurchaseListener on this activity receives the
                // result.
                AcknowledgeParams a_2Var = new AcknowledgeParams();
                a_2Var.purchaseToken = strA;
                billingClient.a(a_2Var, new BillingPurchaseListener(this));
            }
        } else {
            // State 4 clears the stored flag through helper.c and then the in-memory
            // AppASController.isPurchased, before showAds checks that flag again.
            helper.c(self, false);
            AppASController.isPurchased = false;
            showAds();
        }
    }

    /**
     * Takes a View so it can serve as a click handler. The request is a y2.f_2 built around the
     * stored purchase's token, and a null token throws IllegalArgumentException before anything is
     * sent.
     */
    public void consume(View view) {
        if (purchase == null) {
            return;
        }
        String s2 = purchase.a();
        if (s2 == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        y2.f_2 f_2Var = new y2.f_2(DEFAULT_STATE);
        f_2Var.b = s2;
        RemoveAdsBillingListener removeAdsBillingListener = new RemoveAdsBillingListener(this);
        BillingClient billingClient2 = this.billingClient;
        // While isReady() is false, nothing is scheduled and the listener gets notReadyResult straight away.
        if (!billingClient2.isReady()) {
            BillingEventLogger billingEventLogger = billingClient2.eventLogger;
            billing.BillingResult billingResult = BillingResponseCode.notReadyResult;
            billingEventLogger.log(BillingLogUtils.event(2, 4, billingResult));
            removeAdsBillingListener.onRemoveAdsRevoked(billingResult);
            return;
        }
        // A null return from runAsync means the call was not scheduled. The listener then gets the
        // result of scheduleFailureResult(), so it still hears back.
        if (billingClient2.runAsync(new BillingQueryRunnable(billingClient2, f_2Var, removeAdsBillingListener, 1), new h0.a_2(billingClient2, removeAdsBillingListener, f_2Var, 5, 0), billingClient2.mainHandler()) == null) {
            billing.BillingResult billingResultF = billingClient2.scheduleFailureResult();
            billingClient2.eventLogger.log(BillingLogUtils.event(25, 4, billingResultF));
            removeAdsBillingListener.onRemoveAdsRevoked(billingResultF);
        }
    }

    /**
     * Back first closes the drawer if it is open. Otherwise it shows the dialog stored in
     * ExitDialogHolder.dialog. super is never called, so back never ends the activity directly.
     */
    @Override
    public final void onBackPressed() {
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout.isOpen()) {
            drawerLayout.closeDrawers();
        }
        else if (ExitDialogHolder.dialog != null) {
            ExitDialogHolder.dialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        setSupportActionBar((MaterialToolbar) findViewById(R.id.main_toolbar));

        // The tables are created when the notes database cannot be opened yet
        try {
            // Flag 0 is OPEN_READWRITE without create, so a missing file throws SQLiteException
            // and control passes to the catch block.
            SQLiteDatabase existingDatabase = SQLiteDatabase.openDatabase("/data/data/com.ixladex.stickynotes/databases/Notes", null, 0);
            Log.d("opendbfff", "EXIST");
            existingDatabase.close();
        } catch (SQLiteException e7) {
            Log.d("opendbfff", "NOT EXIST");
            SQLiteDatabase sQLiteDatabaseOpenOrCreateDatabase = openOrCreateDatabase("Notes", DEFAULT_STATE, null);
            // This column order fixes the cursor indexes the loaders read: 0 id, 1 title, 2
            // description, 3 datetime, 4 textcolor, 5 textsize, 6 bgcolor, 7 pincolor, 8 image, 9
            // category. The loaders pass indexes 0 to 8 to NoteItem, so category serves only as a
            // filter.
            sQLiteDatabaseOpenOrCreateDatabase.execSQL("CREATE TABLE IF NOT EXISTS mynotes(id INTEGER PRIMARY KEY AUTOINCREMENT,title VARCHAR(100), description VARCHAR(50000), datetime VARCHAR(100), textcolor VARCHAR(10),textsize VARCHAR(10),bgcolor VARCHAR(10),pincolor VARCHAR(10), image VARCHAR(500),category VARCHAR(10))");
            sQLiteDatabaseOpenOrCreateDatabase.execSQL("CREATE TABLE IF NOT EXISTS myAlarm(id INTEGER PRIMARY KEY AUTOINCREMENT,alrmname VARCHAR(100),ring_hour VARCHAR(100),ring_mint VARCHAR(100),ampm VARCHAR(100),a_year VARCHAR(10),a_month VARCHAR(10),a_day VARCHAR(10),alarmstatus VARCHAR(100) );");
            sQLiteDatabaseOpenOrCreateDatabase.close();
        }

        // ExitDialogHolder.dialog is static and is rebuilt on every onCreate, so it holds the dialog of the latest
        // MainActivity. Feature 1 is Window.FEATURE_NO_TITLE and has to be requested before
        // setContentView.
        ExitDialogHolder.dialog = new Dialog(this);
        ExitDialogHolder.dialog.requestWindowFeature(1);
        View view = View.inflate(this, R.layout.layout_exit_dialog, null);
        TextView textView = (TextView) view.findViewById(R.id.exit_dialog_exitTextView);
        TextView textView2 = (TextView) view.findViewById(R.id.exit_dialog_rateTextView);
        TextView textView3 = (TextView) view.findViewById(R.id.exit_dialog_noTextView);
        TextView textView4 = (TextView) view.findViewById(R.id.exit_dialog_sponTextView);
        AdView adView = (AdView) view.findViewById(R.id.exit_dialog_adView);
        // Without a purchase the dialog's AdView loads a request, and its listener also gets the
        // sponsor TextView. With a purchase both views are set to GONE (8), so the dialog leaves
        // no ad space.
        if (!AppASController.isPurchased) {
            AdRequest.Builder builder = new AdRequest.Builder();
            adView.loadAd(new AdRequest(builder));
            adView.setAdListener(new NormalBannerAdListener(adView, textView4, 3));
        } else {
            textView4.setVisibility(8);
            adView.setVisibility(8);
        }
        // The exit row uses StopExitClickListener with code 7. NotificatoinClicked passes 6 to the
        // same class.
        textView.setOnClickListener(new StopExitClickListener(this, 7));
        textView3.setOnClickListener(new dialog.ExitNoClickListener());
        textView2.setOnClickListener(new dialog.ExitRateClickListener(this));
        ExitDialogHolder.dialog.setContentView(view);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        ExitDialogHolder.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // Created enabled (true). It is added to the dispatcher further down.
        backPressedCallback = new MainBackCallback(this, true);
        BillingPurchaseListener billingPurchaseListener = new BillingPurchaseListener(this);
        // The BillingPurchaseListener is handed to the client at construction, and startConnection
        // reports its setup to a RemoveAdsBillingListener on this activity.
        this.billingClient = new BillingClient(this, billingPurchaseListener);
        this.billingClient.startConnection(new RemoveAdsBillingListener(this));
        showAds();
        AdBaseActivity.loadBannerAd(this);
        logEvent("MainActivity");

        // Registered with this activity as lifecycle owner, so the dispatcher removes the callback
        // once the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        this.notesRecyclerView = findViewById(R.id.my_recyclerview);
        this.drawerLayout = findViewById(R.id.my_drawer_layout);
        this.drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        DrawerLayout drawerLayout = this.drawerLayout;
        drawerLayout.addDrawerListener(this.drawerToggle);
        // syncState has to follow addDrawerListener so the toolbar icon matches the drawer's
        // current open or closed state.
        this.drawerToggle.syncState();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        DrawerArrowDrawable iVar = this.drawerToggle.getDrawerArrowDrawable();
        int color = getResources().getColor(R.color.white);
        Paint paint = iVar.getPaint();
        // The drawer arrow is repainted only when its colour differs from white, which avoids a
        // needless invalidate.
        if (color != paint.getColor()) {
            paint.setColor(color);
            iVar.invalidateSelf();
        }

        ((NavigationView) findViewById(R.id.side_NavigationView)).setNavigationItemSelectedListener(new MainDrawerHandler((Object) this));
        ((ExtendedFloatingActionButton) findViewById(R.id.btn_add)).setOnClickListener(new MainMenuClickListener(this, DEFAULT_STATE));
        ((SearchView) findViewById(R.id.searchView)).setOnQueryTextListener(new RemoveAdsBillingListener(this));
        ((MaterialButton) findViewById(R.id.btncat_All)).setOnClickListener(new MainMenuClickListener(this, 1));
        ((MaterialButton) findViewById(R.id.btncat_routine)).setOnClickListener(new MainMenuClickListener(this, 2));
        ((MaterialButton) findViewById(R.id.btncat_work)).setOnClickListener(new MainMenuClickListener(this, 3));
        ((MaterialButton) findViewById(R.id.btncat_secret)).setOnClickListener(new MainMenuClickListener(this, 4));
        // Runs last because it sets visibility and the adapter on notesRecyclerView, which must
        // already be found.
        loadAllNotes();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        ActionBarDrawerToggle f_2Var = this.drawerToggle;
        f_2Var.getClass();
        // The toggle consumes the home icon tap and opens or closes the drawer. Any other item
        // falls through to the default handling.
        if (f_2Var.onOptionsItemSelected(menuItem)) {
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onResume() {
        super.onResume();
        BillingClient billingClient2 = this.billingClient;
        if (billingClient2 != null) {
            // Each resume builds a request of type 1 holding "inapp", wraps it in an
            // AcknowledgeBuilder and passes it to billingClient.c with a RemoveAdsBillingListener,
            // so this call is made again every time the screen comes back.
            y2.f_2 f_2Var = new y2.f_2(1);
            f_2Var.b = "inapp";
            billingClient2.c(new AcknowledgeBuilder(f_2Var), new RemoveAdsBillingListener(this));
        }
    }

    public final void loadAllNotes() {
        ArrayList arrayList = this.notes;
        arrayList.clear();
        // The database is opened through the application context in mode 0 (MODE_PRIVATE), and on
        // both paths below it is closed together with the cursor.
        SQLiteDatabase db = getApplicationContext().openOrCreateDatabase("Notes", DEFAULT_STATE, null);
        Cursor cursorRawQuery = db.rawQuery("SELECT * FROM mynotes  ", null);
        // With no rows it shows a toast and returns before touching any view, so tv_nonotes keeps
        // its state and the current adapter stays set.
        if (cursorRawQuery.getCount() == 0) {
            Toast.makeText(getApplicationContext(), "No Data", DEFAULT_STATE).show();
            cursorRawQuery.close();
            db.close();
            return;
        }
        // GONE (8) on the empty-state text and VISIBLE (0) on the list swap one for the other.
        findViewById(R.id.tv_nonotes).setVisibility(8);
        this.notesRecyclerView.setVisibility(DEFAULT_STATE);
        while (cursorRawQuery.moveToNext()) {
            Log.d("dataaaaaaaaa", cursorRawQuery.getString(8) + " : " + cursorRawQuery.getString(1));
            arrayList.add(new NoteItem(cursorRawQuery.getInt(DEFAULT_STATE), cursorRawQuery.getString(1), cursorRawQuery.getString(2), cursorRawQuery.getString(3), cursorRawQuery.getString(4), cursorRawQuery.getString(5), cursorRawQuery.getString(6), cursorRawQuery.getString(7), cursorRawQuery.getString(8)));
        }
        cursorRawQuery.close();
        db.close();
        // A fresh NoteAdapter is built over the shared notes list on each load.
        RecyclerView.Adapter adapter =new NoteAdapter(this, arrayList);
        this.notesRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Refills notes with only the rows whose category equals str. str is passed as a bound
     * argument, so it is never spliced into the SQL text.
     */
    public static void loadNotesByCategory(MainActivity mainActivity, String str) {
        ArrayList arrayList = mainActivity.notes;
        arrayList.clear();
        SQLiteDatabase db = mainActivity.getApplicationContext().openOrCreateDatabase("Notes", DEFAULT_STATE, null);
        Cursor cursorRawQuery = db.rawQuery("SELECT * FROM mynotes  where category=? ", new String[]{String.valueOf(str)});
        NoteAdapter adapter;
        // Unlike loadAllNotes, an empty result still sets a new adapter over the now empty list,
        // so no notes stay on screen. For str "A" the toast reads "No Data in A".
        if (cursorRawQuery.getCount() == 0) {
            Toast.makeText(mainActivity.getApplicationContext(), "No Data in ".concat(str), DEFAULT_STATE).show();
            adapter =new NoteAdapter(mainActivity, arrayList);
        } else {
            mainActivity.findViewById(R.id.tv_nonotes).setVisibility(8);
            mainActivity.notesRecyclerView.setVisibility(DEFAULT_STATE);
            while (cursorRawQuery.moveToNext()) {
                Log.d("mydataInserted", cursorRawQuery.getString(8) + " : " + cursorRawQuery.getString(1));
                arrayList.add(new NoteItem(cursorRawQuery.getInt(DEFAULT_STATE), cursorRawQuery.getString(1), cursorRawQuery.getString(2), cursorRawQuery.getString(3), cursorRawQuery.getString(4), cursorRawQuery.getString(5), cursorRawQuery.getString(6), cursorRawQuery.getString(7), cursorRawQuery.getString(8)));
            }
            adapter =new NoteAdapter(mainActivity, arrayList);
        }
        cursorRawQuery.close();
        db.close();
        mainActivity.notesRecyclerView.setAdapter(adapter);
    }

    /**
     * Filters the loaded notes, matching str case-insensitively against title or desc. notes
     * itself is left unchanged, so each search starts from the last database load rather than from
     * the previous result. An empty str matches every note, because every string contains the
     * empty string. title and desc must both be non-null.
     */
    public static void searchNotes(MainActivity mainActivity, String str) {
        mainActivity.getClass();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = mainActivity.notes;
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            NoteItem note = (NoteItem) it.next();
            if (note.title.toLowerCase().contains(str.toLowerCase()) || note.desc.toLowerCase().contains(str.toLowerCase())) {
                arrayList.add(note);
            }
        }
        // With no match it only shows a toast, leaving the previous adapter and its list on
        // screen.
        if (arrayList.isEmpty()) {
            Toast.makeText(mainActivity.getApplicationContext(), "No Data Found..", DEFAULT_STATE).show();
        } else {
            final NoteAdapter noteAdapter =new NoteAdapter(mainActivity, arrayList);
            mainActivity.notesRecyclerView.setAdapter(noteAdapter);
        }
    }
}
