/** Stand-in for an ad network's template (express) ad adapter (that network's SDK is not rebuilt): every load answers no ad (event 1). */
package cc.ads;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;
import com.solroto.adsdk.model.ErrorCode;

public final class SlotOneNativeExpressAd extends BaseNativeExpressAd {
    private ADListener listener;

    public SlotOneNativeExpressAd(Context context, ADSize adSize, String appId, String posId, String ext) {
        super(context, adSize, appId, posId, ext);
    }

    @Override public void setAdListener(ADListener listener) { this.listener = listener; }
    /**
     * In this stub a load requests nothing and reports no ad at once as event 1. A real adapter
     * requests ads from its network.
     */
    @Override public void loadAD(int count) {
        ErrorCode code = ErrorCode.AD_LOAD_EMPTY;
        if (listener != null) listener.onADEvent(new ADEvent(1, code.errorCode, code.errorMsg));
    }
    @Override public void loadAD(int count, LoadAdParams params) { loadAD(count); }
    @Override public int getECPM() { return -1; }
    @Override public void setECPMLevel(String level) { }
    @Override public void setMaxVideoDuration(int duration) { }
    @Override public void setMinVideoDuration(int duration) { }
    @Override public void setVideoOption(VideoOption videoOption) { }
    @Override public void setVideoPlayPolicy(int policy) { }
}
