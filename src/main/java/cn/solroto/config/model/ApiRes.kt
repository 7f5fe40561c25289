/*
 * Generic server response envelope: status code, optional payload and message.
 */
package cn.solroto.config.model

data class ApiRes<T> constructor(
    val code: Int?,
    val data: T?,
    val message: String?
)
