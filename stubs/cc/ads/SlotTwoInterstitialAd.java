/** Stand-in for an ad network's interstitial adapter (that network's SDK is not rebuilt): every load answers no ad (onNoAD). */
package cc.ads;

import android.app.Activity;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.qq.e.mediation.interfaces.BaseInterstitialAd;
import com.solroto.adsdk.model.ErrorCode;

public final class SlotTwoInterstitialAd extends BaseInterstitialAd {
    private UnifiedInterstitialADListener listener;

    public SlotTwoInterstitialAd(Activity activity, String appId, String posId, String ext) {
        super(activity, appId, posId, ext);
    }

    @Override public void setAdListener(UnifiedInterstitialADListener listener) { this.listener = listener; }
    @Override public void loadAd() { if (listener != null) listener.onNoAD(new AdError(5004, ErrorCode.AD_LOAD_EMPTY.errorMsg)); }
    @Override public void loadFullScreenAD() { loadAd(); }
    @Override public void show() { }
    @Override public void show(Activity activity) { }
    @Override public void showAsPopupWindow() { }
    @Override public void showAsPopupWindow(Activity activity) { }
    @Override public void showFullScreenAD(Activity activity) { }
    @Override public void close() { }
    @Override public void destory() { }
    @Override public boolean isValid() { return false; }
    @Override public int getAdPatternType() { return 0; }
    @Override public int getECPM() { return -1; }
    @Override public String getECPMLevel() { return null; }
    @Override public int getVideoDuration() { return 0; }
    @Override public void setMediaListener(UnifiedInterstitialMediaListener listener) { }
    @Override public void setRewardListener(ADRewardListener listener) { }
    @Override public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy) { }
    @Override public void setServerSideVerificationOptions(ServerSideVerificationOptions options) { }
    @Override public void setVideoOption(VideoOption option) { }
    @Override public void setVideoPlayPolicy(int policy) { }
    @Override public void setMaxVideoDuration(int duration) { }
    @Override public void setMinVideoDuration(int duration) { }
}
