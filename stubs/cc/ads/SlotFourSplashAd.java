/** Stand-in for an ad network's splash adapter (that network's SDK is not rebuilt): every fetch answers no ad (event 2). */
package cc.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.mediation.interfaces.BaseSplashAd;
import com.solroto.adsdk.model.ErrorCode;

public final class SlotFourSplashAd extends BaseSplashAd {
    private ADListener listener;

    public SlotFourSplashAd(Context context, String appId, String posId, String ext) {
        super(context, appId, posId, ext);
    }

    @Override public void setADListener(ADListener listener) { this.listener = listener; }
    /**
     * In this stub a fetch requests nothing and reports no ad at once as event 2, and it is lost
     * without a listener. A real adapter fetches a splash ad from its network.
     */
    @Override public void fetchAdOnly() {
        ErrorCode code = ErrorCode.AD_LOAD_EMPTY;
        if (listener != null) listener.onADEvent(new ADEvent(2, code.errorCode, code.errorMsg));
    }
    @Override public void fetchFullScreenAdOnly() { fetchAdOnly(); }
    @Override public void showAd(ViewGroup container) { }
    @Override public void showFullScreenAd(ViewGroup container) { }
    @Override public void setFetchDelay(int delay) { }
    @Override public int getECPM() { return -1; }
    @Override public String getECPMLevel() { return null; }
    @Override public void setLoadAdParams(LoadAdParams params) { }
    @Override public void setDeveloperLogo(int logoRes) { }
    @Override public void setDeveloperLogo(byte[] logoData) { }
    @Override public Bitmap getZoomOutBitmap() { return null; }
    @Override public void setSkipView(View skipView) { }
    @Override public void setSupportZoomOut(boolean supportZoomOut) { }
    @Override public void zoomOutAnimationFinish() { }
}
