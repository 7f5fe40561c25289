package com.solroto.magnifier.module.photo;

import android.view.View;

import cc.ads.StringDecoder;
import cc.ads.fa0;
import cc.ads.ll1;
import cc.ads.o00;
import cc.ads.wd0;

public final class PreviewBackClickListener extends wd0 implements o00 {
    
    private final ScalePicV2Activity activity;

    public final void handleBackClick(View it) {
        fa0.e(it, StringDecoder.decode("WEQ="));
        this.activity.onBackPressed();
    }

    @Override
    public Object invoke(Object o) {
        handleBackClick((View) o);
        return ll1.a;
    }

    public PreviewBackClickListener(ScalePicV2Activity activity) {
        super(1);
        this.activity = activity;
    }
}
