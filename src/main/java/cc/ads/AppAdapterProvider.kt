/*
 * The default method creates a new AppAdapter, applies block to it and returns it.
 */
package cc.ads

import com.ixnovik.adapter.AppAdapter

/** Builds a multi-type list adapter; [block] registers its item binders. */
interface AppAdapterProvider {
    fun appAdapter(block: (AppAdapter) -> Unit): AppAdapter = AppAdapter().apply(block)
}
