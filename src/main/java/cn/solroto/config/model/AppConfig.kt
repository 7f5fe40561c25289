/*
 * Models the remote config as nested data classes whose defaults are all false, zero or empty, so
 * AppConfig() is the all-off config.
 */
package cn.solroto.config.model

/**
 * The remote app config (ConfigApi.getConfig). Each value defaults to "off", which is what the app runs with until a
 * fetch succeeds.
 */
data class AppConfig(
    val totalOpen: Boolean = false,
    val switch: Switch = Switch(),
    val track_event: TrackEvent = TrackEvent(),
    val baidu_ad: BaiduAd = BaiduAd(),
) {
    /**
     * The switches are Ints, not Booleans, so values other than 0 and 1 pass through unchanged.
     */
    data class Switch(
        val info_tab: Int = 0,
        val clean_tab: Int = 0,
        val wp_keepalive: Int = 0,
        val exit_wp_setting: Int = 0,
    )

    data class TrackEvent(
        val enabled: Boolean = false,
        val percent: Int = 0,
        val exclude: List<String> = emptyList(),
    )

    data class BaiduAd(
        val info: List<String> = emptyList(),
    )
}
