/*
 * Base listener for ad lifecycle events; every hook is empty except dismissal, which hides the ad,
 * so subclasses override only the events they need.
 */
package cc.ads;

import androidx.annotation.NonNull;

import com.solroto.adsdk.model.AdInfo;

/**
 * 广告事件监听器
 */
public class AdEventListener {

    public void onAdLoad(@NonNull AdInfo adInfo){
    }

    /**
     * This is the only hook with default behaviour, so an override that still wants the ad hidden
     * must call super or hideAd itself.
     */
    public void dismissAd(@NonNull AdInfo adInfo){
        adInfo.hideAd();
    }

    public void onAdShow(@NonNull AdInfo adInfo){
    }

    public void onAdClick(@NonNull AdInfo adInfo){
    }

    /**
     * 广告事件回调
     */
    public void onEvent(String event, String position) {

    }

}
