/*
 * Reads the setting afresh on each call without caching, mapping a null result to an empty string.
 */
package cc.ads

import android.content.Context
import android.provider.Settings

/** The anti-fraud code the API requests carry: this device's ANDROID_ID, or "" where it has none. */
object AntiCodeProvider {
    fun get(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
