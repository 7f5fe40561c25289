/*
 * Adapts a SplashLoader to the mediation SDK's BaseSplashAd contract. The constructor wires a
 * loader callback that turns loader events into ADEvent codes for the listener given to
 * setADListener, so that listener should be set before fetchAdOnly or its events are dropped.
 * Fetching passes the ad view's size to the loader and then loads. The loaded response is kept in
 * currentAd, which feeds getECPM and getECPMLevel. Showing goes through the loader on the top
 * Activity from ActivityTracker.
 */
package cc.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.mediation.interfaces.BaseSplashAd;

import java.util.HashMap;
import java.util.Map;

public final class SlotTwoSplashAd extends BaseSplashAd {

    public final Context context;
    public final SplashLoader loader;
    /**
     * Thirty minutes in milliseconds, 30 * 60 * 1000 = 1,800,000, added to the current elapsed
     * realtime in onAdTick.
     */
    public final long timeoutMillis;
    public ADListener adListener;
    /**
     * Null until the loader reports a load; both eCPM getters return defaults while it is null.
     */
    public AdResponse currentAd;

    public SlotTwoSplashAd(Context context, String appId, String posId, String placementId) {
        super(context, appId, posId, placementId);
        
        this.context = context;
        this.timeoutMillis = 30 * 60 * 1000L;
        
        this.loader = new SplashLoader(context, posId, new SplashAdCallback() {
            @Override
            public void onAdReady(AdResponse response, boolean ready) {
                // Only tracks the ready flag as a string; no listener event is sent.
                EventTracker.recordEventWithParams(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(ready));
            }

            @Override
            public void onAdFailed(AdError2 error) {
                // Each callback reads adListener once into a local, so the null check and the call
                // use the same reference; events that arrive with no listener set are dropped.
                ADListener listener = adListener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(2, new Object[]{-1, error.getMessage()}));
                }
            }

            @Override
            public void onAdLoaded(AdResponse response) {
                // Stored before notifying, so the listener can read the eCPM from inside its
                // event.
                currentAd = response;
                ADListener listener = adListener;
                if (listener != null) {
                    // Both arguments become null when the response is null, instead of throwing.
                    listener.onADEvent(new ADEvent(6, new Object[]{response == null ? null : response.getLevel(), response == null ? null : response.getEcpm()}));
                }
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdExposed(AdResponse response) {
                ADListener listener = adListener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(4));
                }
            }

            @Override
            public void onAdClicked(AdResponse response, AdCallbackInfo info) {
                ADListener listener = adListener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(1));
                }
            }

            @Override
            public void onAdExtras(Context context, AdResponse response, AdExtras extras) {
            }

            @Override
            public void onAdTick(boolean start) {
                ADListener listener = adListener;
                if (listener != null) {
                    // The deadline is measured on the elapsed-realtime clock, so wall-clock
                    // changes do not shift it.
                    listener.onADEvent(new ADEvent(7, new Long[]{SystemClock.elapsedRealtime() + timeoutMillis}));
                }
            }
        });
    }

    @Override
    public void setFetchDelay(int delay) {
    }

    @Override
    public void fetchAdOnly() {
        Map<String, Object> params = new HashMap<>();
        // The loader receives the ad view's width and height under decoded keys before load is
        // called.
        params.put(StringDecoder.decode(""), DeviceUtil.getAdViewWidth(context));
        params.put(StringDecoder.decode(""), DeviceUtil.getAdViewHeight(context));
        loader.setParams(params);
        loader.load();
    }

    @Override
    public void fetchFullScreenAdOnly() {
        // Full-screen fetching uses the same path as the regular fetch.
        fetchAdOnly();
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public void zoomOutAnimationFinish() {
    }

    @Override
    public void setADListener(ADListener listener) {
        this.adListener = listener;
    }

    @Override
    public int getECPM() {
        AdResponse resp = currentAd;
        // Returns -1 before any load; otherwise the eCPM is narrowed to int by the cast.
        return resp == null ? -1 : (int) resp.getEcpm();
    }

    @Override
    public String getECPMLevel() {
        AdResponse resp = currentAd;
        // Empty before any load, otherwise the level's string form.
        if (resp == null) return "";
        String level = String.valueOf(resp.getEcpmLevel());
        return level != null ? level : "";
    }

    @Override
    public void setLoadAdParams(LoadAdParams params) {
        // No-op
    }

    @Override
    public void setDeveloperLogo(int logoRes) {
        // No-op
    }

    @Override
    public void setDeveloperLogo(byte[] logoData) {
        // No-op
    }

    @Override
    public Bitmap getZoomOutBitmap() {
        return null;
    }

    @Override
    public void setSkipView(View skipView) {
        // No-op
    }

    @Override
    public void setSupportZoomOut(boolean supportZoomOut) {
        // No-op
    }

    @Override
    public void showAd(ViewGroup container) {
        Activity activity = ActivityTracker.getTopActivity();
        // Without a top Activity the call returns and nothing is shown.
        if (activity == null) return;
        loader.show(activity, container);
    }

    @Override
    public void showFullScreenAd(ViewGroup container) {
        Activity activity = ActivityTracker.getTopActivity();
        if (activity == null) return;
        loader.show(activity, container);
    }
}
