/*
 * Reacts to a banner ad's dislike dialog using the banner adapter it was given: both onSelected
 * overloads take the same action, and the show, cancel and refuse callbacks do nothing.
 */
package cc.ads;

import com.anythink.network.toutiao.TTATBannerAdapter;
import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final TTATBannerAdapter bannerAdapter;

    public DislikeCallback(TTATBannerAdapter adapter) {
        bannerAdapter = adapter;
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSelected(int index, String enforce, boolean hideSuccess) {
        // Calls d on the value from h only after g returns non-null for the same adapter.
        if (TTATBannerAdapter.g(bannerAdapter) != null) {
            TTATBannerAdapter.h(bannerAdapter).d();
        }
    }

    @Deprecated
    public final void onSelected(int index, String enforce) {
        if (TTATBannerAdapter.i(bannerAdapter) != null) {
            TTATBannerAdapter.j(bannerAdapter).d();
        }
    }

    @Deprecated
    public final void onRefuse() {
    }
}
