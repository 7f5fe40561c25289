package cc.ads

/**
 * 本地记录的统计事件（表 TrackEventStub）
 */
data class TrackEvent(
    val id: Long,
    val category: String?,
    val action: String?,
    val optLabel: String?,
    val optValue: Long?,
    val optExtra: String?
)
