/*
 * Adapts a BannerAdWrapper to the mediation layer's BaseNativeExpressAd contract. loadAD first
 * points the banner at this wrapper's placement ID. It then registers a listener that turns banner
 * callbacks into numbered ADEvent notifications for whichever ADListener has been set, and finally
 * starts the load. A loaded AdResponse is kept in currentAd, where getECPM and the event
 * parameters read it. The static accessors give the anonymous listener its route to the wrapper's
 * fields.
 */
package cc.ads;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;

import cc.ads.BannerAdWrapper.BannerAdListener;

public final class NativeExpressAdWrapper2 extends BaseNativeExpressAd {
    public final BannerAdWrapper bannerAd;

    public final String placementId;

    /**
     * Events are dropped while this is null, so it has to be set before loadAD's callbacks arrive.
     */
    public ADListener adListener;

    /**
     * Holds the last loaded response. A failed load does not clear it, so getECPM can still report
     * the previous ad.
     */
    public AdResponse currentAd;

    public NativeExpressAdWrapper2(Context context, ADSize size, String appId, String posId, String ext) {
        super(context, size, appId, posId, ext);
        this.placementId = posId;
        bannerAd = new BannerAdWrapper(context);
    }

    public static final ADListener getAdListener(NativeExpressAdWrapper2 wrapper) {
        return wrapper.adListener;
    }

    public static final AdResponse getCurrentAd(NativeExpressAdWrapper2 wrapper) {
        return wrapper.currentAd;
    }

    public static final void setCurrentAd(NativeExpressAdWrapper2 wrapper, AdResponse ad) {
        wrapper.currentAd = ad;
    }

    @Override
    public void setAdListener(ADListener listener) {
        this.adListener = listener;
    }

    @Override
    public int getECPM() {
        // Returns -1 until an ad has loaded. The double eCPM is cast to int, which truncates
        // toward zero, so 12.9 becomes 12.
        return currentAd == null ? -1 : (int) currentAd.getEcpm();
    }

    @Override
    public void setVideoOption(VideoOption videoOption) {

    }

    @Override
    public void setMaxVideoDuration(int duration) {

    }

    @Override
    public void setMinVideoDuration(int duration) {

    }

    @Override
    public void setVideoPlayPolicy(int policy) {

    }

    @Override
    public void loadAD(int adCount) {
        // The placement is applied again before each load, and a new listener object is registered
        // on every call.
        bannerAd.setPlacementId(placementId);
        bannerAd.setBannerAdListener(new BannerAdListener() {
            @Override
            public void onAdPrepared(Context context, AdResponse response, AdExtras extras) {
            }

            @Override
            public void onAdLoadFinished(boolean success, AdResponse response, boolean isCache) {
                // Recorded on every finish, whether it succeeded or not; the cache flag is passed
                // as a string.
                EventTracker.recordEventWithParams(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(isCache));
            }

            @Override
            public void onAdShowFailed(AdError2 error) {
            }

            @Override
            public void onAdClicked(AdResponse response) {
                ADListener al = getAdListener(NativeExpressAdWrapper2.this);
                if (al != null) {
                    al.onADEvent(new ADEvent(6));
                }
            }

            @Override
            public void onAdExposed(AdResponse response) {
                ADListener al = getAdListener(NativeExpressAdWrapper2.this);
                if (al != null) {
                    al.onADEvent(new ADEvent(5));
                }
            }

            @Override
            public void onAdLoadFailed(AdError2 error) {
                ADListener al = getAdListener(NativeExpressAdWrapper2.this);
                if (al != null) {
                    // The failure event carries two parameters: -1 and the error message.
                    al.onADEvent(new ADEvent(1, new Object[] {-1, error.getMessage()}));
                }
            }

            @Override
            public void onAdClosed(AdResponse response) {
            }

            @Override
            public void onAdComplete() {
            }

            @Override
            public void onAdLoaded(AdResponse response) {
                // The response is stored before any notification, so getECPM and the parameters
                // built below already see it.
                setCurrentAd(NativeExpressAdWrapper2.this, response);
                ADListener al = getAdListener(NativeExpressAdWrapper2.this);
                if (al != null) {
                    // Event 2 passes the banner wrapper itself in a one-element array.
                    al.onADEvent(new ADEvent(2, new BannerAdWrapper[] { bannerAd }));
                    Object[] params = new Object[2];
                    AdResponse first = getCurrentAd(NativeExpressAdWrapper2.this);
                    // Each parameter falls back to null if currentAd is null when it is read:
                    // first the ad ID, then the eCPM as a Double.
                    params[0] = first == null ? null : Integer.valueOf(first.getAdId());
                    AdResponse second = getCurrentAd(NativeExpressAdWrapper2.this);
                    params[1] = second != null ? Double.valueOf(second.getEcpm()) : null;
                    al.onADEvent(new ADEvent(5, params));
                }
            }
        });
        bannerAd.loadAd();
    }

    @Override
    public void loadAD(int p, LoadAdParams params) {
        loadAD(p);
    }

    @Override
    public void setECPMLevel(String level) {
    }
}
