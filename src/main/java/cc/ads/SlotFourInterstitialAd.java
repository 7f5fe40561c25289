/*
 * Adapts an external SDK's interstitial ads and full-screen video ads to the BaseInterstitialAd
 * mediation interface. loadAd and loadFullScreenAD parse the placement id as a long, request one
 * kind of ad, and keep the first result in a field. show and showFullScreenAD then attach
 * interaction listeners that forward clicks, exposure, closing and video events to adListener and
 * mediaListener. Every callback reads these listeners at event time, so events that arrive before
 * a listener is set are dropped. Many mediation settings are accepted and ignored.
 */
package cc.ads;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.qq.e.mediation.interfaces.BaseInterstitialAd;

import java.util.List;

public class SlotFourInterstitialAd extends BaseInterstitialAd {
    public static final String TAG = "";
    public final String placementId;
    public KsInterstitialAd interstitialAd;
    public KsFullScreenVideoAd fullScreenVideoAd;
    public Activity activity;
    /**
     * Shared play settings used only by show(Activity): sound on, portrait orientation.
     */
    public KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
            .videoSoundEnable(true)
            .showLandscape(false)
            .build();
    public UnifiedInterstitialADListener adListener;
    public UnifiedInterstitialMediaListener mediaListener;

    public SlotFourInterstitialAd(Activity activity, String appId, String placementId, String extraInfo) {
        super(activity, appId, placementId, extraInfo);
        this.activity = activity;
        // The SDK is initialized with appId here in the constructor, before any load request
        // reaches the load manager.
        KsSdkInitializer.init(appId);
        this.placementId = placementId;
        Log.d(TAG, StringDecoder.decode("") + appId + StringDecoder.decode("") + placementId);
    }

    @Override
    public void close() {

    }

    @Override
    public void destory() {

    }

    @Override
    public int getAdPatternType() {
        return 0;
    }

    @Override
    public String getECPMLevel() {
        return null;
    }

    @Override
    public int getECPM() {
        // Prefers the full-screen ad's eCPM when both ads are loaded; -1 means neither has loaded.
        if (null != fullScreenVideoAd)
            return fullScreenVideoAd.getECPM();
        else if (null != interstitialAd)
            return interstitialAd.getECPM();
        return -1;
    }

    @Override
    public int getVideoDuration() {
        return 0;
    }

    @Override
    public boolean isValid() {
        // A full-screen ad must also report itself enabled, while a loaded interstitial counts as
        // valid without further checks.
        return (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()) || interstitialAd != null;
    }

    @Override
    public void loadAd() {
        // Clears the previous ad first, so isValid and show report nothing loaded while the new
        // request is in flight or after it fails.
        interstitialAd = null;
        long placement;
        try {
            // A non-numeric id such as "abc" is reported to adListener as no ad with code 5004,
            // and no request is made.
            placement = Long.parseLong(placementId);
        } catch (Exception e) {
            e.printStackTrace();
            if (adListener != null)
                adListener.onNoAD(new AdError(5004, StringDecoder.decode("")));
            return;
        }
        KsScene scene = new KsScene.Builder(placement)

                .build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {

            @Override
            public void onError(int code, String msg) {
                Log.d(TAG, StringDecoder.decode("") + code + msg);
                if (adListener != null)
                    adListener.onNoAD(new AdError(5004, msg));
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                // A null or empty list leaves interstitialAd null and fires no callback, so the
                // caller receives neither onADReceive nor onNoAD.
                if (null != list && list.size() > 0) {
                    interstitialAd = list.get(0);
                    Log.d(TAG, StringDecoder.decode(""));
                    if (adListener != null)
                        adListener.onADReceive();
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                Log.d(TAG, StringDecoder.decode("") + adNumber);
            }
        });
    }

    @Override
    public void loadFullScreenAD() {
        // Mirrors loadAd for the full-screen video ad; both load paths report failures with code
        // 5004 to the same adListener, so onNoAD alone does not show which load failed.
        fullScreenVideoAd = null;
        long placement;
        try {
            placement = Long.parseLong(placementId);
        } catch (Exception e) {
            e.printStackTrace();
            if (adListener != null)
                adListener.onNoAD(new AdError(5004, StringDecoder.decode("")));
            return;
        }
        KsScene scene = new KsScene.Builder(placement)

                .build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                Log.d(TAG, StringDecoder.decode("") + code + msg);
                if (adListener != null)
                    adListener.onNoAD(new AdError(5004, msg));
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                // As on the interstitial path, an empty result leaves the field null and sends no
                // callback.
                if (null != list && list.size() > 0) {
                    fullScreenVideoAd = list.get(0);
                    Log.d(TAG, StringDecoder.decode(""));
                    if (adListener != null)
                        adListener.onADReceive();
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                Log.d(TAG, StringDecoder.decode("") + adNumber);
            }
        });
    }

    @Override
    public void setAdListener(UnifiedInterstitialADListener listener) {
        // Every load and show callback reads this field when its event fires, so replacing the
        // listener redirects all later events.
        adListener = listener;
    }

    @Override
    public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy) {

    }

    @Override
    public void setMaxVideoDuration(int duration) {

    }

    @Override
    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        this.mediaListener = listener;
    }

    @Override
    public void setMinVideoDuration(int duration) {

    }

    @Override
    public void setRewardListener(ADRewardListener listener) {

    }

    @Override
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {

    }

    @Override
    public void setVideoOption(VideoOption option) {

    }

    @Override
    public void setVideoPlayPolicy(int policy) {

    }

    @Override
    public void show() {
        // Both no-argument show methods use the activity captured at construction.
        show(this.activity);
    }

    @Override
    public void showAsPopupWindow() {
        show(this.activity);
    }

    @Override
    public void showFullScreenAD(Activity activity) {
        // Only a loaded and enabled full-screen ad is shown; otherwise the call just logs, and
        // neither listener is notified.
        if (null != fullScreenVideoAd && fullScreenVideoAd.isAdEnable()) {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdClicked() {
                    if (null != adListener)
                        adListener.onADClicked();
                    Log.d(TAG, StringDecoder.decode(""));
                }

                @Override
                public void onPageDismiss() {
                    // A page dismiss is forwarded as onADClosed, while skips and play errors are
                    // only logged.
                    if (null != adListener)
                        adListener.onADClosed();
                    Log.d(TAG, StringDecoder.decode(""));
                }

                @Override
                public void onSkippedVideo() {
                    Log.d(TAG, StringDecoder.decode(""));
                }

                @Override
                public void onVideoPlayEnd() {
                    if (null != mediaListener)
                        mediaListener.onVideoComplete();
                    Log.d(TAG, StringDecoder.decode(""));
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    Log.d(TAG, StringDecoder.decode(""));
                }

                @Override
                public void onVideoPlayStart() {
                    if (null != mediaListener)
                        mediaListener.onVideoStart();
                    Log.d(TAG, StringDecoder.decode(""));
                }
            });
            // Exposure is reported by this method right after the show call, unlike the
            // interstitial path, which waits for the SDK's onAdShow callback.
            fullScreenVideoAd.showFullScreenVideoAd(activity, null);
            if (adListener != null)
                adListener.onADExposure();
        } else {
            Log.d(TAG, StringDecoder.decode(""));
        }
    }

    @Override
    public void show(Activity activity) {
        // Shows a loaded interstitial with the shared videoPlayConfig in the activity passed in;
        // if nothing is loaded, the call only logs.
        if (null != interstitialAd) {
            interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (null != adListener)
                        adListener.onADClicked();
                    Log.d(TAG, StringDecoder.decode(""));
                }

                @Override
                public void onAdClosed() {
                    if (null != adListener)
                        adListener.onADClosed();
                }

                @Override
                public void onAdShow() {
                    // On the interstitial path, exposure comes from this SDK callback rather than
                    // being sent when show is called.
                    if (null != adListener)
                        adListener.onADExposure();
                }

                @Override
                public void onPageDismiss() {
                    if (null != adListener)
                        adListener.onADClosed();
                    Log.d(TAG, StringDecoder.decode(""));
                }

                @Override
                public void onSkippedAd() {

                }

                @Override
                public void onVideoPlayEnd() {
                    if (null != mediaListener) {
                        mediaListener.onVideoComplete();
                    }
                    Log.d(TAG, StringDecoder.decode(""));
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    Log.d(TAG, StringDecoder.decode(""));

                }

                @Override
                public void onVideoPlayStart() {
                    if (null != mediaListener) {
                        mediaListener.onVideoStart();
                    }
                    Log.d(TAG, StringDecoder.decode(""));
                }
            });
            interstitialAd.showInterstitialAd(activity, videoPlayConfig);
        } else {
            Log.d(TAG, StringDecoder.decode(""));
        }
    }

    @Override
    public void showAsPopupWindow(Activity activity) {
        // Ignores the activity argument and shows the ad in the activity captured at construction.
        show(this.activity);
    }
}
