/*
 * Hashes the id from AntiCodeProvider's UTF-8 bytes with MD5 and writes the 16 bytes as 32
 * upper-case hex digits, two per byte.
 */
package cc.ads

import android.content.Context
import java.security.MessageDigest

/** Device ids for the analytics SDKs: the CUID is the MD5 of this device's ANDROID_ID, upper case. */
object DeviceIds2 {
    @JvmStatic
    fun getCuid(context: Context): String {
        val androidId = AntiCodeProvider.get(context)
        val digest = MessageDigest.getInstance("MD5").digest(androidId.toByteArray())
        return digest.joinToString("") { "%02X".format(it) }
    }
}
