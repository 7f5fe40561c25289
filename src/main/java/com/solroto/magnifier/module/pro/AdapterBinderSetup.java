/*
 * Registers a binder for String items on an adapter. It is packaged as a one-argument Kotlin
 * function, and the fragment passes its shared singleton to the adapter factory.
 */
package com.solroto.magnifier.module.pro;

import androidx.annotation.NonNull;

import cc.ads.StringItemBinder;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import com.ixnovik.adapter.AppAdapter;

public final class AdapterBinderSetup extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        setup((AppAdapter) o);
        return Unit.INSTANCE;
    }

    public static final AdapterBinderSetup INSTANCE = new AdapterBinderSetup();
    public AdapterBinderSetup() {
        super(1);
    }

    public final void setup(@NonNull AppAdapter adapter) {
        adapter.addItemBinder(String.class, new StringItemBinder(), null);
    }
}
