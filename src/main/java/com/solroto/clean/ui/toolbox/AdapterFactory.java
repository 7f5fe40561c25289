/*
 * Builds a fresh CleanExpandableAdapter each time invoke is called. WifiSecurityResultFragment
 * passes the shared INSTANCE to its lazy adapter holder.
 */
package com.solroto.clean.ui.toolbox;

import cc.ads.CleanExpandableAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda<CleanExpandableAdapter> implements Function0<CleanExpandableAdapter> {

    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final CleanExpandableAdapter invoke() {
        return new CleanExpandableAdapter();
    }
}
