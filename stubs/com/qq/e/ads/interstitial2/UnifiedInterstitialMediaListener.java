/** Stand-in for the GDT (com.qq.e) ad SDK (not served): the video callbacks of an interstitial ad. */
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialMediaListener {
    void onVideoStart();

    void onVideoComplete();
}
