package cc.ads

import androidx.fragment.app.Fragment

/** One tab of the main screen: its id, icons, title, icon tint ("" = the icon's own colours) and page. */
data class BottomTab(
    val tabId: Int,
    val normalIcon: Int,
    val title: String,
    val iconTint: String,
    val fragmentClass: Class<out Fragment>,
    val selectedIcon: Int,
)
