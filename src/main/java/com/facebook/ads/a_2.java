/*
 * Holds one untyped object in c and acts as a different adapter depending on which method is
 * called: it passes a window display to iq1, relays selection events for a SelectableAdapter,
 * forwards configuration changes to an AdView, or wraps accessibility objects. Each method casts c
 * to the type it expects. The selection callbacks update the adapter's selection state and then
 * pass the event on to the adapter's own listener.
 */
package com.facebook.ads;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.internal.ads.fh1;
import com.google.android.gms.internal.ads.fq1;
import com.google.android.gms.internal.ads.iq1;

import java.util.ArrayList;
import java.util.List;

import accessibility.NodeProviderApi26;

public class a_2 implements AdViewParentApi, selection.SelectionListener, fq1 {
    /**
     * Shared by every role; a method called on an instance holding a different type fails with
     * ClassCastException, and the int constructor with 1 leaves it null.
     */
    public Object c;

    @Override
    public void a(fh1 wrapper) {
        // Hands the default display of the WindowManager held in c to iq1.a, along with the
        // wrapper's own c cast to iq1.
        iq1.a((iq1) wrapper.c, ((WindowManager) this.c).getDefaultDisplay());
    }

    public androidx.core.view.accessibility.AccessibilityNodeInfoCompat b(int i) {
        return null;
    }

    @Override
    public void c() {
        Object obj = this.c;
        // The listener hears about the event only when multiple selection is allowed and a
        // listener is set.
        if (!((selection.SelectableAdapter) obj).singleSelection && ((selection.SelectableAdapter) obj).listener != null) {
            ((selection.SelectableAdapter) obj).listener.c();
        }
    }

    public androidx.core.view.accessibility.AccessibilityNodeInfoCompat d(int i) {
        return null;
    }

    @Override
    public void e() {
        Object obj = this.c;
        ((selection.SelectableAdapter) obj).selectionActive = true;
        if (!((selection.SelectableAdapter) obj).singleSelection && ((selection.SelectableAdapter) obj).listener != null) {
            ((selection.SelectableAdapter) obj).listener.e();
        }
    }

    public boolean g(int i, int action, Bundle bundle) {
        return false;
    }

    @Override
    public void h() {
        Object obj = this.c;
        ((selection.SelectableAdapter) obj).selectionActive = false;
        if (!((selection.SelectableAdapter) obj).singleSelection && ((selection.SelectableAdapter) obj).listener != null) {
            ((selection.SelectableAdapter) obj).listener.h();
        }
    }

    @Override
    public void i(int i, RecyclerView.ViewHolder holder) {
        selection.SelectableAdapter adapter = (selection.SelectableAdapter) this.c;
        boolean singleSelection = adapter.singleSelection;
        List selected = adapter.selectedItems;
        ArrayList items = adapter.items;
        // In single selection mode the previously selected item is released first
        if (singleSelection && selected.size() > 0) {
            Object obj = selected.get(0);
            int index = items.indexOf(obj);
            // indexOf gives -1 when the old item is no longer in items; nothing is released then.
            if (index >= 0) {
                if (selected.remove(items.get(index)) && selected.isEmpty()) {
                    adapter.selectionCallback.h();
                }
                adapter.notifyItemChanged(index + adapter.positionOffset);
            }
        }
        // A maxSelection of 0 or less means no limit; with a limit of 3 and 3 already selected,
        // c() runs and the new item stays unselected.
        if (adapter.maxSelection > 0 && selected.size() >= adapter.maxSelection) {
            c();
            return;
        }
        View view = holder.itemView;
        adapter.setItemSelected(i, true);
        selection.SelectionListener listener = adapter.listener;
        if (listener != null) {
            listener.i(i, holder);
        }
    }

    @Override
    public void j() {
    }

    @Override
    public void k(int i, RecyclerView.ViewHolder holder) {
        selection.SelectableAdapter adapter = (selection.SelectableAdapter) this.c;
        View view = holder.itemView;
        // Mirrors i without the limit checks: the adapter clears the item, then the listener is
        // told.
        adapter.setItemSelected(i, false);
        selection.SelectionListener listener = adapter.listener;
        if (listener != null) {
            listener.k(i, holder);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        AdView.access$001((AdView) this.c, configuration);
    }

    public static a_2 f(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
        // Wraps a freshly obtained CollectionItemInfo through the Object constructor.
        return new a_2(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
    }

    public a_2(int i) {
        // Any value other than 1 picks the node provider by platform level: API 26 and up uses
        // NodeProviderApi26.
        if (i != 1) {
            this.c = Build.VERSION.SDK_INT >= 26 ? new NodeProviderApi26(this) : new accessibility.NodeProviderLegacy(this);
        }
    }

    public a_2(Object obj) {
        this.c = obj;
    }
}
