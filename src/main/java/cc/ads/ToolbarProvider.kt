/*
 * attachToolbar moves the activity's current content into a vertical column below the toolbar from
 * createToolbar, with toolbarTopMargin as the space above it. It takes the first child of the
 * content frame, so it must run after the content view is set; otherwise only the toolbar is
 * added.
 */
package cc.ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/** A screen that may put a toolbar above its content, below the (transparent) status bar. */
interface ToolbarProvider {
    fun attachStyle(): StatusBarStyle

    fun createToolbar(): View?

    fun toolbarTopMargin(): Int

    fun attachToolbar(activity: Activity) {
        // If there is no toolbar or no content frame, the layout is left untouched.
        val toolbar = createToolbar() ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val body = content.getChildAt(0)
        content.removeView(body)
        val column = LinearLayout(activity)
        column.orientation = LinearLayout.VERTICAL
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = toolbarTopMargin()
        column.addView(toolbar, params)
        if (body != null) {
            // A height of zero with weight 1 makes the body fill whatever height the toolbar
            // leaves.
            column.addView(body, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        content.addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
