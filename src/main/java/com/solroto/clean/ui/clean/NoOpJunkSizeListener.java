package com.solroto.clean.ui.clean;

import cc.ads.Lambda;
import cc.ads.ThrowableConsumer;
import cc.ads.Unit;

public final class NoOpJunkSizeListener extends Lambda implements ThrowableConsumer {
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
