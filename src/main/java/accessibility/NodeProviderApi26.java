package accessibility;

import com.facebook.ads.a_2;

/**
 * The node provider from API 26 on. The compat provider adds no extra data to node infos, so it
 * answers as the legacy one does.
 */
public final class NodeProviderApi26 extends NodeProviderLegacy {
    public NodeProviderApi26(a_2 compat) {
        super(compat);
    }
}
