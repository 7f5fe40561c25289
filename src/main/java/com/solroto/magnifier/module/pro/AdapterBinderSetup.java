package com.solroto.magnifier.module.pro;

import androidx.annotation.NonNull;

import cc.ads.StringItemBinder;
import cc.ads.Unit;
import cc.ads.Lambda;
import cc.ads.ThrowableConsumer;

import com.ixnovik.adapter.AppAdapter;

public final class AdapterBinderSetup extends Lambda implements ThrowableConsumer {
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
