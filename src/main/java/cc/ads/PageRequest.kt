/*
 * Combines a loadable request with its load parameters and adds the reset switch.
 */
package cc.ads

/** A request for one page of a list screen; a reset request replaces the list, the others add to it. */
interface PageRequest : LoadableRequest, LoadParams {

    val isResetData: Boolean

    fun defaultFlag(): Boolean = false
}
