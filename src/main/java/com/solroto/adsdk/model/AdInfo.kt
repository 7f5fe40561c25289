/*
 * Carries one loaded ad and shows it. A view-based ad is moved into the given container, while
 * splash, interstitial and reward ads are passed to their adapter's own show call. showAd uses the
 * first non-null of view, splash, interstitial and reward adapter, in that order, so an AdInfo
 * that holds several of them shows only the first.
 */
package com.solroto.adsdk.model

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cc.ads.ActivityTracker
import cc.ads.AdEventListener
import com.qq.e.mediation.interfaces.BaseInterstitialAd
import com.qq.e.mediation.interfaces.BaseRewardAd
import com.qq.e.mediation.interfaces.BaseSplashAd

/**
 * 加载到的广告
 * [adPositionId] 广告位id
 * [union] [codeId] 填充的广告源
 * [view] 模板/自渲染/Banner广告的视图；开屏、插屏、激励视频广告由各自的适配器展示
 */
data class AdInfo(
    val adPositionId: String,
    val adType: AdType,
    val adSize: AdSize,
    var union: String? = null,
    var codeId: String? = null,
    var view: View? = null,
    var splashAdapter: BaseSplashAd? = null,
    var interstitialAdapter: BaseInterstitialAd? = null,
    var rewardVideoAdapter: BaseRewardAd? = null,
    var isValid: Boolean = false
) {
    /** 取缓存广告的页面的回调 */
    var cacheCallback: AdEventListener? = null

    /** 激励视频是否已发放奖励 */
    var rewarded: Boolean = false

    fun showAd(container: ViewGroup) {
        val adView = view
        when {
            // The view is detached from any earlier parent first, because a view that already has
            // a parent cannot be added again. The container is cleared so that it holds only this
            // ad.
            adView != null -> {
                (adView.parent as? ViewGroup)?.removeView(adView)
                container.removeAllViews()
                container.addView(adView)
                container.visibility = View.VISIBLE
            }
            splashAdapter != null -> splashAdapter?.showAd(container)
            interstitialAdapter != null -> {
                // Uses the currently tracked activity when there is one, and otherwise falls back
                // to the no-argument show.
                val activity: Activity? = ActivityTracker.getCurrentActivity()
                if (activity != null) interstitialAdapter?.show(activity) else interstitialAdapter?.show()
            }
            rewardVideoAdapter != null -> rewardVideoAdapter?.showAD()
        }
    }

    fun hideAd() {
        val adView = view ?: return
        (adView.parent as? ViewGroup)?.removeView(adView)
    }
}
