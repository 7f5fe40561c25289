/*
 * Turns a click into a call on PicScaleFragment.delCurrentPhoto, as a one-argument Kotlin function
 * that ScalePictureActivity binds to its delete view. It keeps the fragment passed to its
 * constructor and acts only on that instance.
 */
package com.solroto.magnifier.module.photo;

import android.view.View;

import cc.ads.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteClickListener extends Lambda implements Function1 {
    
    private final PicScaleFragment fragment;

    public final void handleDeleteClick(View it) {
        // A null view throws here, before any delete is attempted.
        Intrinsics.checkNotNullParameter(it, StringDecoder.decode("WEQ="));
        this.fragment.delCurrentPhoto();
    }

    @Override
    public Object invoke(Object o) {
        handleDeleteClick((View) o);
        return Unit.INSTANCE;
    }

    public DeleteClickListener(PicScaleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
