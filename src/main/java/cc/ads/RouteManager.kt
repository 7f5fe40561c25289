/*
 * Stores routing settings that stay at their defaults (no page, false, 0 and an empty list) until
 * the two setters run.
 */
package cc.ads

import android.app.Activity

/** Where the app's routes land: the main page, and which route opens are reported as track events. */
object RouteManager {
    var mainPage: Class<out Activity>? = null
        private set
    var showPortrait = false
        private set
    var openTrackEvent = false
        private set
    var percent = 0
        private set
    var exclude: List<String> = emptyList()
        private set

    fun setTrackEvent(openTrackEvent: Boolean, percent: Int, exclude: List<String>) {
        this.openTrackEvent = openTrackEvent
        // percent and exclude are stored as given, with no range or content check.
        this.percent = percent
        this.exclude = exclude
    }

    fun openMainPage(page: Class<out Activity>, isShowPortrait: Boolean) {
        mainPage = page
        showPortrait = isShowPortrait
    }
}
