/*
 * Default finish listener, used until setScanFinishListener replaces it; it casts its argument to
 * LinkedHashMap and does nothing else.
 */
package com.solroto.clean.ui.clean;

import cc.ads.StringDecoder;

import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpScanFinishListener extends Lambda implements Function1 {
    public static final NoOpScanFinishListener INSTANCE = new NoOpScanFinishListener();

    public NoOpScanFinishListener() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        this.onScanFinished((LinkedHashMap) value);
        return Unit.INSTANCE;
    }

    public final void onScanFinished(LinkedHashMap<ScanningResultType, JunkGroup> groups) {
        // Even this default rejects a null map through the Kotlin non-null parameter check.
        Intrinsics.checkNotNullParameter(groups, StringDecoder.decode("WEQ="));
    }
}
