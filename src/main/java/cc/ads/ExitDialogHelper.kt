/*
 * Keeps the time of the last back press in this object, shared by every caller. A press within
 * 2000 ms of it finishes the activity. Any other press records the time and shows the hint toast.
 */
package cc.ads

import android.app.Activity
import android.widget.Toast

/** Back on the main screen: the first press shows [hint], a second one within two seconds leaves. */
object ExitDialogHelper {
    private const val EXIT_WINDOW_MS = 2000L
    private var lastBackTime = 0L

    fun showExitHint(activity: Activity, hint: String) {
        val now = System.currentTimeMillis()
        if (now - lastBackTime < EXIT_WINDOW_MS) {
            // Cleared so that a quick extra press afterwards starts a new two-press cycle.
            lastBackTime = 0L
            activity.finish()
            return
        }
        lastBackTime = now
        Toast.makeText(activity, hint, Toast.LENGTH_SHORT).show()
    }
}
