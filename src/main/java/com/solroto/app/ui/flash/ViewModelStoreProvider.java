/*
 * Supplies the captured activity's ViewModelStore to ViewModelLazy, which keeps FlashViewModel
 * scoped to that activity.
 */
package com.solroto.app.ui.flash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import cc.ads.StringDecoder;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final /* synthetic */ ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    @Override
    public final ViewModelStore invoke() {
        // Called only when the lazy is first read; getViewModelStore fails if the activity is not
        // yet attached to its application.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        // Throws a NullPointerException instead of letting a null store reach ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode(""));
        return viewModelStore;
    }
}
