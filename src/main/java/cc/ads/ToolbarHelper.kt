/*
 * Returns the status bar height through ImmersionBar; a screen uses it as its toolbar's top
 * margin.
 */
package cc.ads

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

class ToolbarHelper {
    companion object {
        /** The toolbar sits below the status bar, which the screens draw transparent over their content. */
        fun topMargin(activity: Activity): Int = ImmersionBar.getStatusBarHeight(activity)
    }
}
