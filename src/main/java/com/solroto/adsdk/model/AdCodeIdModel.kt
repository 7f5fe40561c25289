package com.solroto.adsdk.model

/**
 * 广告源
 * [union] 广告联盟
 * [code_id] 广告位代码
 */
data class AdCodeIdModel(
    val union: String = "",
    val code_id: String = ""
)
