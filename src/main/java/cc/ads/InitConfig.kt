/*
 * An immutable configuration assembled by a builder: each setter returns the same Builder for
 * chaining, and build may run more than once, each time copying the current values into a new
 * InitConfig.
 */
package cc.ads

/**
 * 通用统计/广告初始化配置
 */
class InitConfig private constructor(
    val channel: String,
    val debug: Boolean,
    val logEnabled: Boolean,
    val autoTrack: Boolean
) {
    class Builder {
        /**
         * Defaults: an empty channel and all three flags off.
         */
        private var channel = ""
        private var debug = false
        private var logEnabled = false
        private var autoTrack = false

        fun setChannel(channel: String) = apply { this.channel = channel }
        fun setDebug(debug: Boolean) = apply { this.debug = debug }
        fun setLogEnabled(logEnabled: Boolean) = apply { this.logEnabled = logEnabled }
        fun setAutoTrack(autoTrack: Boolean) = apply { this.autoTrack = autoTrack }
        fun build() = InitConfig(channel, debug, logEnabled, autoTrack)
    }
}
