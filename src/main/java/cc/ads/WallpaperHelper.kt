/*
 * Adds a configured overlay layout on top of an activity's window, and tells whether the current
 * live wallpaper belongs to this app.
 */
package cc.ads

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

/** The live-wallpaper guide: an overlay layout put over the current screen, and whether our wallpaper is set. */
object WallpaperHelper {
    private var overlayLayout = 0

    @JvmStatic
    fun setOverlayLayout(layoutId: Int) {
        overlayLayout = layoutId
    }

    @JvmStatic
    fun showOverlay(activity: Activity) {
        // 0 means no layout was set, so nothing is shown.
        if (overlayLayout == 0) return
        val decor = activity.window.decorView as ViewGroup
        // Attached to the decor view, so the overlay is drawn above the activity's content.
        LayoutInflater.from(activity).inflate(overlayLayout, decor, true)
    }

    /**
     * A static wallpaper has no WallpaperInfo, so the null-safe compare gives false.
     */
    @JvmStatic
    fun isWallpaperSet(context: Context): Boolean =
        WallpaperManager.getInstance(context).wallpaperInfo?.packageName == context.packageName
}
