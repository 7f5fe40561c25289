package com.solroto.magnifier.module.main;

import android.view.View;

import androidx.annotation.NonNull;

import cc.ads.ClickTracker;
import cc.ads.StatisticsManager;
import cc.ads.StringDecoder;
import cc.ads.fa0;
import cc.ads.ll1;
import cc.ads.o00;
import cc.ads.wd0;

public final class KillVirusClickListener extends wd0 implements o00 {

    public static final KillVirusClickListener instance = new KillVirusClickListener();

    public KillVirusClickListener() {
        super(1);
    }


    public final void onClick(@NonNull View v) {
        fa0.e(v, StringDecoder.decode(""));

        StatisticsManager.instance.recordEvent(StringDecoder.decode(""));

        ClickTracker.instance.track(StringDecoder.decode(""));
    }

    @Override
    public Object invoke(Object o) {
        onClick((View) o);
        return ll1.a;
    }

}
