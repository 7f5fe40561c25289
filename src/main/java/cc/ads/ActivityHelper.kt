/*
 * dismissAd finishes every other tracked activity that ActivityWhitelist accepts; setup hands the
 * screen to StatusBarHelper.
 */
package cc.ads

import android.app.Activity

/**
 * 离开开屏页时关掉仍开着的广告页（广告SDK与资讯的页面，见 ActivityWhitelist）
 */
object ActivityHelper {
    fun dismissAd(activity: Activity) {
        for (opened in ActivityTracker.getActivities()) {
            // The identity check spares the screen being left, and screens already finishing are
            // skipped.
            if (opened !== activity && !opened.isFinishing && ActivityWhitelist.INSTANCE.isWhitelisted(opened)) {
                opened.finish()
            }
        }
    }

    /** Lays the screen under a transparent status bar. */
    @JvmStatic
    fun setup(activity: Activity) {
        StatusBarHelper.setImmersive(activity)
    }
}
