/*
 * Records a session-start event at most once per process, and only after init; a start() before
 * init() does nothing and does not count, so start can succeed on a later call.
 */
package cc.ads

/** General tracking: set up in businessInit, then the start of a session is recorded once. */
object Tracking {
    private var initialized = false
    private var started = false

    fun init() {
        initialized = true
    }

    fun start() {
        if (!initialized || started) return
        started = true
        StatisticsManager.recordEvent(StringDecoder.decode(""))
    }
}
