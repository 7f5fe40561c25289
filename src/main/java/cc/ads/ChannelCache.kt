/*
 * Process-memory cache: null until cacheChannel runs; each later call overwrites the value.
 */
package cc.ads

/** The channel read from the installed package, kept for the life of the process. */
object ChannelCache {
    private var channel: String? = null

    fun getCachedChannel(): String? = channel

    fun cacheChannel(channel: String) {
        this.channel = channel
    }
}
