/**
 * Stand-in for the Kuaishou ad SDK (com.kwad, not served): ad requests. A request is served (one plain ad) when the SDK
 * was initialised and the position id is positive; otherwise it answers onError. Answers arrive on the main thread.
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    public static final int ERROR_NO_AD = 40003;
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * No network request is made: an initialised SDK and a positive position id always give
     * exactly one ad.
     */
    public void loadInterstitialAd(final KsScene scene, final InterstitialAdListener listener) {
        main.post(() -> {
            if (!KsAdSDK.isInitialized() || scene.getPosId() <= 0) {
                listener.onError(ERROR_NO_AD, "no ad");
                return;
            }
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd(scene.getPosId())));
        });
    }

    public void loadFullScreenVideoAd(final KsScene scene, final FullScreenVideoAdListener listener) {
        main.post(() -> {
            if (!KsAdSDK.isInitialized() || scene.getPosId() <= 0) {
                listener.onError(ERROR_NO_AD, "no ad");
                return;
            }
            listener.onRequestResult(1);
            listener.onFullScreenVideoAdLoad(Collections.singletonList(new KsFullScreenVideoAd(scene.getPosId())));
        });
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> list);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list);
    }
}
