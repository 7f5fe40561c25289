/*
 * Default size listener: it unboxes the Long it receives and ignores it, so CleanViewModel can
 * invoke its size listener without a null check.
 */
package com.solroto.clean.ui.clean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpJunkSizeListener extends Lambda implements Function1 {
    public static final NoOpJunkSizeListener INSTANCE = new NoOpJunkSizeListener();

    public NoOpJunkSizeListener() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        this.onJunkSizeUpdated(((Number) value).longValue());
        return Unit.INSTANCE;
    }

    public final void onJunkSizeUpdated(long size) {
    }
}
