package com.solroto.clean.ui.main.bean

/**
 * 外部弹窗次数记录
 */
data class ExternalPopNumEntity(
    var popupTime: Long,
    var popupCount: Int
)
