package com.solroto.clean.ui.main.bean

/**
 * 内部广告展示时间和展示次数记录
 */
data class InsideAdEntity(
    var time: Long,
    var count: Int
)
