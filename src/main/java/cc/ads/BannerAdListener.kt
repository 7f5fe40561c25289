/*
 * Adds an optional price callback, empty by default, to the unified interstitial listener.
 */
package cc.ads

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener

/**
 * 插屏/Banner广告回调，另带广告源上报的价格
 */
interface BannerAdListener : UnifiedInterstitialADListener {
    fun onPriceReported(platform: Int, value: Double) {
    }
}
