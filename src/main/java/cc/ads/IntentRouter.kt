/*
 * Retargets the caller's intent to the result activity and starts it, so the extras and flags the
 * caller set are kept.
 */
package cc.ads

import android.app.Activity
import android.content.Intent

import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity

/**
 * Opens the result page of a finished check with the extras the check put in the intent.
 */
class IntentRouter {

    companion object {
        fun launch(activity: Activity?, intent: Intent) {
            // Setting the class replaces any target the intent had; a null activity throws
            // NullPointerException at the !!.
            intent.setClass(activity!!, NewCleanSecurityFinishPlusActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
