package com.solroto.clean.ui.clean;

import cc.ads.Intrinsics;
import cc.ads.Lambda;
import cc.ads.StringDecoder;
import cc.ads.ThrowableConsumer;
import cc.ads.Unit;

import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.LinkedHashMap;

public final class NoOpScanFinishListener extends Lambda implements ThrowableConsumer {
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
        Intrinsics.checkNotNullParameter(groups, StringDecoder.decode("WEQ="));
    }
}
