package com.solroto.clean.ui.toolbox;

import cc.ads.Function0;
import cc.ads.Lambda;

import com.solroto.clean.ui.toolbox.adapter.ScanAdapter;

public final class ScanAdapterFactory extends Lambda<ScanAdapter> implements Function0<ScanAdapter> {
    public static final ScanAdapterFactory INSTANCE = new ScanAdapterFactory();

    public ScanAdapterFactory() {
        super(0);
    }

    @Override
    public final ScanAdapter invoke() {
        return new ScanAdapter();
    }
}
