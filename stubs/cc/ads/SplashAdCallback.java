/** Stand-in for the mediation SDK's splash callback (not served; its classes were renamed into cc.ads), as SlotTwoSplashAd implements it. */
package cc.ads;

import android.content.Context;

public interface SplashAdCallback {
    void onAdReady(AdResponse response, boolean ready);

    void onAdFailed(AdError2 error);

    void onAdLoaded(AdResponse response);

    void onAdClosed();

    void onAdExposed(AdResponse response);

    void onAdClicked(AdResponse response, AdCallbackInfo info);

    void onAdExtras(Context context, AdResponse response, AdExtras extras);

    void onAdTick(boolean start);
}
