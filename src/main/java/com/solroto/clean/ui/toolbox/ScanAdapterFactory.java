/*
 * Supplies a new ScanAdapter each time it is invoked, as a zero-argument Kotlin function that
 * LazyKt.lazy can call.
 */
package com.solroto.clean.ui.toolbox;

import com.solroto.clean.ui.toolbox.adapter.ScanAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanAdapterFactory extends Lambda<ScanAdapter> implements Function0<ScanAdapter> {
    public static final ScanAdapterFactory INSTANCE = new ScanAdapterFactory();

    /**
     * Alias of INSTANCE; both fields name the same object.
     */
    public static final ScanAdapterFactory instance = INSTANCE;

    public ScanAdapterFactory() {
        super(0);
    }

    @Override
    public final ScanAdapter invoke() {
        return new ScanAdapter();
    }
}
