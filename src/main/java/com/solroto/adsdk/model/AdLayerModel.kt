package com.solroto.adsdk.model

/**
 * 广告配置
 * [adPositionId] 广告位id
 * [timeout] 超时时间 默认 60000 ms
 * [source_timeout] 各渠道超时时间 默认 60000 ms
 * [ad_type] 广告类型 默认 NATIVE_TEMPLATE
 * [ad_list] 广告列表
 */
data class AdLayerModel(
    val adPositionId: String,
    val timeout: Long = 60_000L,
    val source_timeout: Long = 60_000L,
    val ad_type: AdType = AdType.NATIVE_TEMPLATE,
    val ad_list: List<AdCodeIdModel> = emptyList()
)
