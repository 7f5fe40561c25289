package com.solroto.magnifier.module.photo;

import android.view.View;

import cc.ads.StringDecoder;
import cc.ads.fa0;
import cc.ads.ll1;
import cc.ads.o00;
import cc.ads.wd0;

public final class DeleteClickListener extends wd0 implements o00 {
    
    private final PicScaleFragment fragment;

    public final void handleDeleteClick(View it) {
        fa0.e(it, StringDecoder.decode("WEQ="));
        this.fragment.delCurrentPhoto();
    }

    @Override
    public Object invoke(Object o) {
        handleDeleteClick((View) o);
        return ll1.a;
    }

    public DeleteClickListener(PicScaleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
