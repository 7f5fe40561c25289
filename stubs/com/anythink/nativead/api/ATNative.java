/**
 * Stand-in for the TopOn ad SDK (com.anythink, not served): native ad requests. A request with a placement id is
 * filled with one plain ad; an empty placement id fails. Answers arrive on the main thread.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATNative {
    public static final String ERROR_NO_FILL = "4001";
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        main.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onNativeAdLoadFail(new AdError(ERROR_NO_FILL, "no fill"));
                return;
            }
            nativeAd = new NativeAd();
            listener.onNativeAdLoaded();
        });
    }

    /** The filled ad, handed out once. */
    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
