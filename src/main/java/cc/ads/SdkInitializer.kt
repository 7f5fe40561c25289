/*
 * Puts the Application into ContextHolder, where the SDK wrappers read it later.
 */
package cc.ads

import android.app.Application

/** Hands the Application to the SDK wrappers that look it up through ContextHolder. */
object SdkInitializer {
    fun init(app: Application) {
        ContextHolder.set(app)
    }
}
