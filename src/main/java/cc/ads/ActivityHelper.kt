package cc.ads

import android.app.Activity

/**
 * 离开开屏页时关掉仍开着的广告页
 */
object ActivityHelper {
    fun dismissAd(activity: Activity) {
    }

    /** Lays the screen under a transparent status bar. */
    @JvmStatic
    fun setup(activity: Activity) {
        StatusBarHelper.setImmersive(activity)
    }
}
