/*
 * Kotlin zero-argument function that asks another function for a ViewModelStoreOwner and returns
 * that owner's ViewModelStore. The owner is fetched again on every invoke rather than stored.
 * BaseCleanMainFragment passes it a FragmentProvider, so the store belongs to that fragment.
 */
package com.solroto.clean.ui.clean;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BaseCleanMainFragment$ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 ownerProducer;

    public BaseCleanMainFragment$ViewModelStoreProvider(Function0 function0) {
        super(0);
        ownerProducer = function0;
    }

    @Override
    public final ViewModelStore invoke() {
        // Throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner. A Fragment owner throws IllegalStateException if it is not
        // attached.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
