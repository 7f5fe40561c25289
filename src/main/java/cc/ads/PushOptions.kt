/*
 * Holds one constant flag, which is always true.
 */
package cc.ads

/** Options of the push service: notifications shown by the app itself, the ones the server sends. */
object PushOptions {
    val showNotification = true
}
