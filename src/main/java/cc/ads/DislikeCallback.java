package cc.ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;

public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final BannerExpressAd banner;

    public DislikeCallback(BannerExpressAd bannerExpressAd) {
        this.banner = bannerExpressAd;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSelected(int i, String str, boolean z) {
        ADListener listener = this.banner.getListener();
        if (listener != null) {
            listener.onADEvent(new ADEvent(7));
        }
    }

    @Override
    public void onShow() {
    }
}
