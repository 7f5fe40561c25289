/** Stand-in for an ad network's reward video adapter (that network's SDK is not rebuilt): every load answers no ad (event 9). */
package cc.ads;

import android.app.Activity;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.mediation.interfaces.BaseRewardAd;
import com.solroto.adsdk.model.ErrorCode;

public final class SlotThreeRewardAd extends BaseRewardAd {
    private ADListener listener;

    public SlotThreeRewardAd(Activity activity, String appId, String posId, String ext) {
        super(activity, appId, posId, ext);
    }

    @Override public void setAdListener(ADListener listener) { this.listener = listener; }
    @Override public void loadAD() {
        ErrorCode code = ErrorCode.AD_LOAD_EMPTY;
        if (listener != null) listener.onADEvent(new ADEvent(9, code.errorCode, code.errorMsg));
    }
    @Override public void showAD() { }
}
