/*
 * Serves as the lazy factory producer for FlashActivity's ViewModelLazy, returning the activity's
 * default ViewModel factory when it is first needed.
 */
package com.solroto.app.ui.flash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider  extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final /* synthetic */ ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Read at call time rather than in the constructor, so the factory comes from the activity
        // only once the lazy needs it.
        return activity.getDefaultViewModelProviderFactory();
    }
}
