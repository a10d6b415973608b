/*
 * Covers smaller pieces of the app and its bundled libraries, each through its public surface. The
 * pieces are the App Set ID client and its binder callback, cache-key digests and equality,
 * SavedState parcelling, SelectableAdapter selection rules, a_2 and AdView hand-offs, some ads SDK
 * classes, styleable id tables, and FilePickerActivity capture permissions. Tasks are settled by
 * idling the main looper, binder calls are made by hand-writing a Parcel, and listener behaviour
 * is recorded in a list and compared in order.
 */
package com.ixladex.stickynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.TextView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ToggleClickListener;
import appset.AppSetIdentityClient;
import appset.TaskCallbackStub;
import navigation.SavedState;
import selection.SelectableAdapter;
import selection.SelectionListener;
import signature.EmptySignature;
import signature.ObjectKey;
import signature.PairKey;
import styleables.StyleableIds;

import com.facebook.ads.AdView;
import com.facebook.ads.a_2;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.et0;
import com.google.android.gms.internal.ads.fh1;
import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.l11;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.ll1;
import com.google.android.gms.internal.ads.m11;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.jaiselrahman.filepicker.activity.FilePickerActivity;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RemainingPiecesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Task<?> done(Task<?> task) {
        // Task listeners run on the main looper, so idling it first lets the task finish before
        // the assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.isComplete());
        return task;
    }

    @Test
    public void appSetIdComesFromTheLocalStoreWithoutPlayServicesAndStaysTheSame() {
        AppSetIdentityClient client = new AppSetIdentityClient(context);
        // In this environment the Play services client fails with an ApiException carrying status
        // 17. The wrapping client still returns an id from its local store.
        assertEquals(17, ((ApiException) done(client.apiClient.getAppSetIdInfo()).getException()).getStatusCode());
        AppSetIdInfo first = (AppSetIdInfo) done(client.getAppSetIdInfo()).getResult();
        AppSetIdInfo again = (AppSetIdInfo) done(new AppSetIdentityClient(context).getAppSetIdInfo()).getResult();
        assertEquals(AppSetIdInfo.SCOPE_APP, first.getScope());
        assertFalse(first.getId().isEmpty());
        // A second client instance returns the same id, so the id is stored and not made fresh on
        // each call.
        assertEquals(first.getId(), again.getId());
    }

    @Test
    public void theServiceAnswerCompletesTheTaskOrFailsItWithItsStatus() throws Exception {
        TaskCompletionSource<AppSetIdInfo> ok = new TaskCompletionSource<>();
        // Status 0 together with an info object must complete the task with that id and scope.
        answer(new TaskCallbackStub(ok), new Status(0), new zzc("service-id", AppSetIdInfo.SCOPE_DEVELOPER));
        assertEquals("service-id", ok.getTask().getResult().getId());
        assertEquals(AppSetIdInfo.SCOPE_DEVELOPER, ok.getTask().getResult().getScope());

        TaskCompletionSource<AppSetIdInfo> failed = new TaskCompletionSource<>();
        // Any other status with no info fails the task, and the ApiException carries the same
        // code.
        answer(new TaskCallbackStub(failed), new Status(8), null);
        assertEquals(8, ((ApiException) failed.getTask().getException()).getStatusCode());
    }

    private static void answer(TaskCallbackStub callback, Status status, zzc info) throws Exception {
        Parcel data = Parcel.obtain();
        // Lays out the call as the callback reads it: the interface token, a 1 marking that a
        // Status follows, the Status, then 1 or 0 for whether an info object follows.
        data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetIdCallback");
        data.writeInt(1);
        status.writeToParcel(data, 0);
        data.writeInt(info == null ? 0 : 1);
        if (info != null) {
            info.writeToParcel(data, 0);
        }
        // Transaction code 1 with no reply parcel and flags 0; transact must report that it
        // handled the call.
        assertTrue(callback.transact(1, data, null, 0));
        data.recycle();
    }

    @Test
    public void cacheKeysDigestCompareAndHashByTheirParts() throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        new ObjectKey("note-7").updateDiskCacheKey(digest);
        // An ObjectKey feeds exactly the UTF-8 bytes of its string, so its digest equals SHA-256
        // of "note-7". digest() also resets the shared MessageDigest for the next step.
        assertTrue(Arrays.equals(MessageDigest.getInstance("SHA-256").digest("note-7".getBytes("UTF-8")), digest.digest()));

        new PairKey(2, new ObjectKey("a")).updateDigest(digest);
        byte[] pair = digest.digest();
        digest.update("a".getBytes("UTF-8"));
        // A PairKey feeds the inner key first and then the int as four big-endian bytes, for
        // example 2 becomes {0, 0, 0, 2}.
        digest.update(new byte[] {0, 0, 0, 2});
        assertTrue(Arrays.equals(digest.digest(), pair));

        assertEquals(new ObjectKey("a"), new ObjectKey("a"));
        assertNotEquals(new ObjectKey("a"), new ObjectKey("b"));
        assertEquals(new PairKey(1, new ObjectKey("a")), new PairKey(1, new ObjectKey("a")));
        // Keys with equal parts are equal and hash alike, and changing the int alone changes both
        // equality and the hash.
        assertNotEquals(new PairKey(1, new ObjectKey("a")), new PairKey(2, new ObjectKey("a")));
        assertEquals(new PairKey(1, new ObjectKey("a")).hashCode(), new PairKey(1, new ObjectKey("a")).hashCode());
        assertNotEquals(new PairKey(1, new ObjectKey("a")).hashCode(), new PairKey(2, new ObjectKey("a")).hashCode());

        EmptySignature.INSTANCE.updateDigest(digest);
        // EmptySignature feeds nothing, so the digest matches that of no input at all.
        assertTrue(Arrays.equals(MessageDigest.getInstance("SHA-256").digest(), digest.digest()));
        try {
            // A null key is refused at construction with a NullPointerException; any other outcome
            // fails the test.
            new ObjectKey(null);
            throw new AssertionError("null accepted");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void savedStateComesBackFromAParcelWithItsSuperState() {
        Bundle superState = new Bundle();
        superState.putInt("scroll", 40);
        // The super state is a Bundle holding scroll=40, and the SavedState's own bundle holds
        // menu=open; both must come back.
        SavedState state = new SavedState(superState);
        state.bundle = new Bundle();
        state.bundle.putString("menu", "open");
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0);
        // Uses the class-loader form of CREATOR so the nested Bundles are read with this test's
        // loader.
        SavedState back = ((android.os.Parcelable.ClassLoaderCreator<SavedState>) SavedState.CREATOR).createFromParcel(parcel, getClass().getClassLoader());
        parcel.recycle();
        assertEquals("open", back.bundle.getString("menu"));
        assertEquals(40, ((Bundle) back.getSuperState()).getInt("scroll"));
    }

    /**
     * Records each listener call as a word, so one list can check both which callbacks fire and
     * their order.
     */
    static final class Heard implements SelectionListener {
        final List<String> calls = new ArrayList<>();
        public void c() { calls.add("max"); }
        public void e() { calls.add("begin"); }
        public void h() { calls.add("end"); }
        public void i(int position, RecyclerView.ViewHolder holder) { calls.add("select " + position); }
        public void j() { calls.add("all"); }
        public void k(int position, RecyclerView.ViewHolder holder) { calls.add("deselect " + position); }
    }

    @Test
    public void rowsAreSelectedWithinSingleSelectionAndTheMaximum() {
        SelectableAdapter<RecyclerView.ViewHolder> adapter = new SelectableAdapter<RecyclerView.ViewHolder>(new ArrayList<>(Arrays.asList("A", "B", "C"))) {
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int type) { return null; }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            // The count includes positionOffset, so adapter positions run one past the item
            // indices.
            public int getItemCount() { return items.size() + positionOffset; }
        };
        RecyclerView.ViewHolder row = new RecyclerView.ViewHolder(new TextView(context)) { };
        Heard heard = new Heard();
        adapter.listener = heard;
        // With offset 1, position 1 is "A", 2 is "B" and 3 is "C".
        adapter.positionOffset = 1;

        adapter.singleSelection = true;
        adapter.selectionCallback.i(1, row);
        adapter.selectionCallback.i(2, row);
        // In single mode, selecting position 2 after position 1 replaces A, leaving only B.
        assertEquals(Arrays.asList("B"), adapter.selectedItems);

        adapter.singleSelection = false;
        adapter.maxSelection = 2;
        adapter.selectionCallback.e();
        adapter.selectionCallback.i(3, row);
        adapter.selectionCallback.i(1, row);
        // With a maximum of 2, B and C are held, so position 1 (A) is refused. Heard logs "max"
        // and no "select 1" for that attempt.
        assertEquals(Arrays.asList("B", "C"), adapter.selectedItems);
        adapter.selectionCallback.k(2, row);
        adapter.selectionCallback.h();
        // Deselecting position 2 drops B, and the end call turns selection mode off but keeps C
        // selected.
        assertEquals(Arrays.asList("C"), adapter.selectedItems);
        assertFalse(adapter.selectionActive);
        assertEquals(Arrays.asList("select 1", "select 2", "begin", "select 3", "max", "deselect 2", "end"), heard.calls);
    }

    @Test
    public void a2AnswersAsNodeProviderAndHandsOnConfigurationAndDisplay() {
        AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.obtain();
        int[] acted = new int[2];
        a_2 provider = new a_2(0) {
            // Answers node 5 only and records the id and action it is asked to act on, so the
            // platform calls below can be traced back.
            public AccessibilityNodeInfoCompat b(int id) { return id == 5 ? node : null; }
            public boolean g(int id, int action, Bundle arguments) { acted[0] = id; acted[1] = action; return true; }
        };
        // Field c holds the platform provider; each platform call is checked against the overrides
        // above.
        AccessibilityNodeProvider platform = (AccessibilityNodeProvider) provider.c;
        assertSame(node.unwrap(), platform.createAccessibilityNodeInfo(5));
        assertNull(platform.createAccessibilityNodeInfo(6));
        assertNull(platform.findFocus(AccessibilityNodeInfo.FOCUS_INPUT));
        assertTrue(platform.performAction(5, AccessibilityNodeInfo.ACTION_CLICK, null));
        assertEquals(5, acted[0]);
        assertEquals(AccessibilityNodeInfo.ACTION_CLICK, acted[1]);
        // Built with 1 in place of 0, c stays null.
        assertNull(new a_2(1).c);

        // The expected row index is 2 and the column index 3, both marked as heading and selected.
        AccessibilityNodeInfo.CollectionItemInfo item = (AccessibilityNodeInfo.CollectionItemInfo) a_2.f(2, 1, 3, 1, true, true).c;
        assertEquals(2, item.getRowIndex());
        assertEquals(3, item.getColumnIndex());
        assertTrue(item.isHeading() && item.isSelected());

        AdView adView = new AdView(context);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        adView.dispatchConfigurationChanged(configuration);
        // The AdView keeps the very Configuration object it was dispatched, not a copy.
        assertSame(configuration, adView.appliedConfiguration);

        iq1 frames = new iq1();
        new a_2(context.getSystemService(WindowManager.class)).a(new fh1(frames));
        float rate = context.getSystemService(WindowManager.class).getDefaultDisplay().getRefreshRate();
        // The expected value is the frame period in nanoseconds derived from the display refresh
        // rate; at 60 Hz that is 1.0E9 / 60, truncated to 16666666.
        assertEquals((long) (1.0E9d / rate), frames.b);
    }

    @Test
    public void adsSdkPiecesDispatchWrapOnceAndReadTheDevice() throws Exception {
        jl creator = new jl();
        // Given a binder of a local jl, ll.a4 returns that same object; a null binder gives null.
        assertSame(creator, ll.a4(creator.asBinder()));
        kl remote = new kl(creator.asBinder());
        // kl sends its calls through the binder. The test expects true for a known class name and
        // false for an unknown one, and null from l and g.
        assertTrue(remote.c("java.lang.String"));
        assertFalse(remote.s("no.such.Adapter"));
        assertNull(remote.l("java.lang.String"));
        assertNull(remote.g("java.lang.String"));
        assertNull(ll.a4(null));
        // Transaction code 9 is not handled, so Z3 returns false.
        assertFalse(creator.Z3(9, Parcel.obtain(), Parcel.obtain()));

        // An already completed future that always yields "done"; the listener, cancel and timeout
        // methods are never exercised.
        com.google.common.util.concurrent.ListenableFuture task = new com.google.android.gms.internal.ads.q01() {
            public void addListener(Runnable listener, java.util.concurrent.Executor executor) { }
            public boolean cancel(boolean interrupt) { return false; }
            public boolean isCancelled() { return false; }
            public boolean isDone() { return true; }
            public Object get() { return "done"; }
            public Object get(long timeout, TimeUnit unit) { return "done"; }
        };
        l11 wrapped = l11.q(task);
        assertTrue(wrapped instanceof m11);
        assertEquals("done", wrapped.get());
        // Wrapping an m11 returns it unchanged, so wrapping happens only once.
        assertSame(wrapped, l11.q(wrapped));

        // et0 is expected to copy the device's manufacturer and model from Build.
        assertEquals(android.os.Build.MANUFACTURER, et0.c);
        assertEquals(android.os.Build.MODEL, et0.d);
        assertEquals(0, ll1.a);
    }

    @Test
    public void styleableTablesAreStrictlyAscending() throws Exception {
        for (Field field : StyleableIds.class.getFields()) {
            // get(null) reads each public static int[] table; every entry must be strictly greater
            // than the one before, and the field name labels a failure.
            int[] table = (int[]) field.get(null);
            for (int i = 1; i < table.length; i++) {
                assertTrue(field.getName(), table[i - 1] < table[i]);
            }
        }
    }

    @Test
    public void aCaptureClickStartsOnceThePermissionsAreGranted() {
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(picker);
        // A false flag requests a photo. Without granted permissions the first click only asks for
        // them, which Robolectric records as a started activity with the permission-request action
        // and request code 2.
        new ToggleClickListener(picker.host, false).onClick(new TextView(picker));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivityForResult().intent.getAction());
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(2, request.requestCode);

        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Grants both permissions, then delivers the result for code 2. That is what starts the
        // image capture.
        picker.onRequestPermissionsResult(2, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadow.getNextStartedActivityForResult().intent.getAction());

        // With permissions already held, a true flag goes straight to video capture with request
        // code 3.
        new ToggleClickListener(picker.host, true).onClick(new TextView(picker));
        ShadowActivity.IntentForResult video = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, video.intent.getAction());
        assertEquals(3, video.requestCode);
    }
}
