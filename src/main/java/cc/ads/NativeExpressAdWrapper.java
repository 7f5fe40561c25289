/*
 * Adapts a NativeExpressAD to the BaseNativeExpressAd mediation type. The constructor builds the
 * inner ad with a callback object that converts each SDK callback into an ADEvent with a numeric
 * code and hands it to the listener set through setAdListener. Video settings and loadAD calls are
 * forwarded straight to that inner ad. The listener is read again on every callback, so it can be
 * set after construction, but any event that arrives while it is null is dropped. getECPM always
 * reports -1 because nothing in this class changes ecpm after the constructor.
 */
package cc.ads;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;

import java.util.Iterator;
import java.util.List;

public final class NativeExpressAdWrapper extends BaseNativeExpressAd {
    public final Context context;
    public final ADSize adSize;
    public final String placementId;
    
    /**
     * Written only by setAdListener and read through getListener inside each callback; null until
     * set.
     */
    public ADListener listener;
    public NativeExpressAD expressAd;
    
    /**
     * Set to -1 in the constructor and never updated; setECPMLevel does not touch it.
     */
    public int ecpm;
    
    public NativeExpressAdWrapper(Context context, ADSize adSize, String appId, String placementId, String description) {
        super(context, adSize, appId, placementId, description);
        this.context = context;
        this.adSize = adSize;
        this.placementId = placementId;
        // The anonymous listener captures this wrapper and maps clicks to code 6, closes to 7,
        // exposures to 5, successful loads to 2 and failures to 1. Leave-application, overlay and
        // render-success callbacks send nothing.
        NativeExpressAD tempAD = new NativeExpressAD(context, adSize, placementId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADClicked(NativeExpressADView adView) {
                ADListener listener = NativeExpressAdWrapper.getListener(NativeExpressAdWrapper.this);
                if (listener != null) { listener.onADEvent(new ADEvent(6)); }
            }
            
            @Override
            public void onADClosed(NativeExpressADView adView) {
                ADListener listener = NativeExpressAdWrapper.getListener(NativeExpressAdWrapper.this);
                if (listener != null) { listener.onADEvent(new ADEvent(7)); }
            }
            
            @Override
            public void onADExposure(NativeExpressADView adView) {
                ADListener listener = NativeExpressAdWrapper.getListener(NativeExpressAdWrapper.this);
                if (listener != null) { listener.onADEvent(new ADEvent(5)); }
            }
            
            @Override
            public void onADLoaded(List<NativeExpressADView> adViewList) {
                // A null or empty result is reported as failure code 1 with payload -1, the same
                // shape that onRenderFail uses.
                if( adViewList == null || adViewList.isEmpty() ) {
                    ADListener listener = NativeExpressAdWrapper.getListener(NativeExpressAdWrapper.this);
                    if( listener != null ) { listener.onADEvent(new ADEvent(1, new Integer[]{-1})); }
                    return;
                }
                Iterator<NativeExpressADView> iterator = adViewList.iterator();
                // Every returned view is rendered before success is reported. A later onRenderFail
                // can therefore send code 1 after code 2 has already been sent for the same load.
                while ( iterator.hasNext() ) { iterator.next().render(); }
                ADListener listener = NativeExpressAdWrapper.getListener(NativeExpressAdWrapper.this);
                // The whole list is passed as the single element of the event's parameter array.
                if( listener != null ) { listener.onADEvent(new ADEvent(2, new List[]{adViewList})); }
            }
            
            @Override
            public void onADLeftApplication(NativeExpressADView adView) {}

            @Override
            public void onADCloseOverlay(NativeExpressADView adView) {}

            @Override
            public void onADOpenOverlay(NativeExpressADView adView) {}

            @Override
            public void onNoAD(AdError error) {
                ADListener listener = NativeExpressAdWrapper.getListener(NativeExpressAdWrapper.this);
                // The SDK error is passed as two parameters, its code followed by its message;
                // unlike the other failure paths, it does not use -1.
                if (listener != null) { listener.onADEvent(new ADEvent(1, new Object[]{error.getErrorCode(), error.getErrorMsg()})); }
            }
            
            @Override
            public void onRenderFail(NativeExpressADView adView) {
                ADListener listener = NativeExpressAdWrapper.getListener(NativeExpressAdWrapper.this);
                if (listener != null) { listener.onADEvent(new ADEvent(1, new Integer[]{-1})); }
            }
            
            @Override
            public void onRenderSuccess(NativeExpressADView adView) {}
        });
        this.expressAd = tempAD;
        // Fixed at -1 here, and getECPM returns this value.
        this.ecpm = -1;
    }
    
    @Override
    public void setVideoOption(VideoOption videoOption) {
        this.expressAd.setVideoOption(videoOption);
    }
    
    /**
     * The level argument is ignored.
     */
    @Override
    public void setECPMLevel(String level) {}
    @Override
    public void setVideoPlayPolicy(int policy) { this.expressAd.setVideoPlayPolicy(policy); }
    /**
     * Replaces any earlier listener, and only callbacks that arrive after this call see the new
     * one.
     */
    @Override
    public void setAdListener(ADListener listener) { this.listener = listener;}
    @Override
    public void setMaxVideoDuration(int duration) { this.expressAd.setMaxVideoDuration(duration);}
    @Override
    public void setMinVideoDuration(int duration) { this.expressAd.setMinVideoDuration(duration);}
    
    /**
     * Requests count ads from the inner ad; the results come back asynchronously through the
     * callbacks set up in the constructor.
     */
    @Override
    public void loadAD(int count) {
        expressAd.loadAD(count);
    }
    
    @Override
    public void loadAD(int count, LoadAdParams params) {
       expressAd.loadAD(count, params);
    }
    
    @Override
    public int getECPM() { return ecpm; }
    /**
     * Static accessor used by the inner callbacks to read the current listener field instead of a
     * copy captured at construction.
     */
    public static final ADListener getListener(NativeExpressAdWrapper adWrapper) { return adWrapper.listener; }
    public final Context getContext() { return context; }
}
