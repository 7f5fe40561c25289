/*
 * Builds event parameters; the ad factories fix the category to "ad" and fill the optional fields.
 */
package cn.solroto.api.model

/**
 * 统计事件参数
 * [category] 事件分类 [action] 事件动作 [opt_label] 事件标签 [opt_value] 数值 [opt_extra] 附加信息
 */
data class TrackEventParam(
    val category: String,
    val action: String,
    val opt_label: String? = null,
    val opt_value: Long? = null,
    val opt_extra: String? = null
) {
    /**
     * The four-argument ad stores platform as a Long in opt_value and the price as text in
     * opt_extra, e.g. 3 and 1.5 give 3L and "1.5"; nulls stay null.
     */
    companion object {
        private const val CATEGORY_AD = "ad"

        /** 广告事件，[label] 为广告位 */
        @JvmStatic
        fun ad(action: String, label: String) = TrackEventParam(CATEGORY_AD, action, label)

        /** 广告事件，另带填充的平台 [platform] 与价格 [value] */
        @JvmStatic
        fun ad(action: String, label: String, platform: Int?, value: Double?) =
            TrackEventParam(CATEGORY_AD, action, label, platform?.toLong(), value?.toString())
    }
}
