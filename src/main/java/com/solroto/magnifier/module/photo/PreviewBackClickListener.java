/*
 * Passes a click on the ScalePicV2Activity toolbar back icon to that activity's onBackPressed, so
 * the icon acts like the system back action. The view argument is only checked for null.
 */
package com.solroto.magnifier.module.photo;

import android.view.View;

import cc.ads.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreviewBackClickListener extends Lambda implements Function1 {
    
    private final ScalePicV2Activity activity;

    public final void handleBackClick(View it) {
        Intrinsics.checkNotNullParameter(it, StringDecoder.decode("WEQ="));
        this.activity.onBackPressed();
    }

    @Override
    public Object invoke(Object o) {
        handleBackClick((View) o);
        return Unit.INSTANCE;
    }

    public PreviewBackClickListener(ScalePicV2Activity activity) {
        // Arity 1 marks this as a one-argument Kotlin function of the clicked view.
        super(1);
        this.activity = activity;
    }
}
