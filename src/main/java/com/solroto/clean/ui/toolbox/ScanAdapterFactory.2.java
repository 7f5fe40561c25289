package com.solroto.clean.ui.toolbox;

import cc.ads.NoArgFunction;
import cc.ads.LambdaBase;

import com.solroto.clean.ui.toolbox.adapter.ScanAdapter;

public final class ScanAdapterFactory extends LambdaBase<ScanAdapter> implements NoArgFunction<ScanAdapter> {

    public static final ScanAdapterFactory instance = new ScanAdapterFactory();

    public ScanAdapterFactory() {
        super(0);
    }

    @Override
    public final ScanAdapter invoke() {
        return new ScanAdapter();
    }

}
