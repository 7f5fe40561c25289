/*
 * Forwards a banner ad's click and show callbacks to the banner's current listener as ADEvents.
 * The render callbacks do nothing here.
 */
package cc.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;

public final class ExpressInteraction implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final BannerExpressAd banner;

    public ExpressInteraction(BannerExpressAd bannerExpressAd) {
        this.banner = bannerExpressAd;
    }

    @Override
    public void onAdClicked(View view, int i) {
        // Clicks become event type 6, sent only if a listener is currently set.
        ADListener listener = this.banner.getListener();
        if (listener != null) {
            listener.onADEvent(new ADEvent(6));
        }
    }

    @Override
    public void onAdShow(View view, int i) {
        // A show becomes event type 5, again only when a listener exists.
        ADListener listener = this.banner.getListener();
        if (listener != null) {
            listener.onADEvent(new ADEvent(5));
        }
    }

    @Override
    public void onRenderFail(View view, String str, int i) {
    }

    @Override
    public void onRenderSuccess(View view, float f, float f2) {
    }
}
