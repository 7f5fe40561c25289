package com.solroto.clean.ui.toolbox;

import cc.ads.CleanExpandableAdapter;
import cc.ads.m00;
import cc.ads.wd0;

public final class AdapterFactory extends wd0<CleanExpandableAdapter> implements m00<CleanExpandableAdapter> {

    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final CleanExpandableAdapter invoke() {
        return new CleanExpandableAdapter();
    }
}
