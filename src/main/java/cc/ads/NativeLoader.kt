/*
 * Only UnsatisfiedLinkError is caught and logged as a warning; other errors from loadLibrary still
 * propagate.
 */
package cc.ads

import android.util.Log

/** Loads the app's native library when the Application class loads; a build without it runs on. */
object NativeLoader {
    fun load() {
        try {
            System.loadLibrary(StringDecoder.decode(""))
        } catch (e: UnsatisfiedLinkError) {
            Log.w("NativeLoader", e.message ?: "")
        }
    }
}
