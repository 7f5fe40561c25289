/*
 * Shows a splash ad by loading the primary code and, if that load reports an event, trying the
 * second code once. A loaded ad is shown in the container and reported through onAdLoaded, and
 * closing it calls onAdFinished. If the second code also reports an event, onAdFinished is called
 * so the caller can move on.
 */
package cc.ads

import android.view.ViewGroup
import com.solroto.adsdk.model.AdInfo
import com.solroto.adsdk.model.AdSize
import com.solroto.adsdk.model.AdType

/**
 * 开屏广告：先请求 [code]，无广告时改请求备用的 [code2]；展示到 [container]，
 * 广告关闭或两次请求都失败后回调 onAdFinished
 */
object SplashAdManager {

    fun show(code: String, code2: String, container: ViewGroup, listener: AdCallbackAdapter) {
        request(code, container, listener) {
            request(code2, container, listener) {
                listener.onAdFinished()
            }
        }
    }

    private fun request(code: String, container: ViewGroup, listener: AdCallbackAdapter, onNoAd: () -> Unit) {
        AdLoader.load(code, AdSize(), AdType.SPLASH, object : AdEventListener() {
            override fun onAdLoad(adInfo: AdInfo) {
                adInfo.showAd(container)
                // An ad with no union value is reported with an empty string rather than null.
                listener.onAdLoaded(adInfo.union ?: "", adInfo)
            }

            override fun dismissAd(adInfo: AdInfo) {
                super.dismissAd(adInfo)
                listener.onAdFinished()
            }

            // Every event counts as a failure: it is reported with the code that raised it, and
            // then the fallback runs.
            override fun onEvent(event: String?, position: String?) {
                listener.onAdError(code, event ?: "", position ?: "")
                onNoAd()
            }
        })
    }
}
