package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.ads.a_2;

/**
 * The platform node provider of a compat provider (a_2): node infos come from its b, focus from
 * its d and actions go to its g.
 */
public class NodeProviderLegacy extends AccessibilityNodeProvider {
    public final a_2 compat;

    public NodeProviderLegacy(a_2 compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat info = this.compat.b(virtualViewId);
        return info == null ? null : info.unwrap();
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat info = this.compat.d(focus);
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.compat.g(virtualViewId, action, arguments);
    }
}
