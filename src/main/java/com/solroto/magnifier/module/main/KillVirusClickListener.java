/*
 * Click handler that records one event on StatisticsManager and passes one key to ClickTracker; it
 * opens no screen itself. invoke casts its argument to View, calls onClick and returns Unit, so
 * the object can go straight to ViewClicks.bind.
 */
package com.solroto.magnifier.module.main;

import android.view.View;

import androidx.annotation.NonNull;

import cc.ads.ClickTracker;
import cc.ads.StatisticsManager;
import cc.ads.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KillVirusClickListener extends Lambda implements Function1 {

    /**
     * MagnifierMainFragment binds this shared instance; the object holds no state, so one instance
     * serves every view.
     */
    public static final KillVirusClickListener instance = new KillVirusClickListener();

    public KillVirusClickListener() {
        super(1);
    }


    public final void onClick(@NonNull View v) {
        Intrinsics.checkNotNullParameter(v, StringDecoder.decode(""));

        StatisticsManager.INSTANCE.recordEvent(StringDecoder.decode(""));

        ClickTracker.instance.track(StringDecoder.decode(""));
    }

    @Override
    public Object invoke(Object o) {
        onClick((View) o);
        return Unit.INSTANCE;
    }

}
