/*
 * Starts the activity's image picker when its toolbar button is clicked, by launching
 * ScalePicV2Activity.pickLauncher with the intent from getPickIntent.
 */
package com.solroto.magnifier.module.photo;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import cc.ads.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PickImageClickListener extends Lambda implements Function1 {
    private final ScalePicV2Activity activity;

    public final void launchPicker(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        ActivityResultLauncher<Intent> launcher = this.activity.pickLauncher;
        // The launcher is only assigned in the activity's onCreate, so a click before then throws
        // the uninitialized-property exception and nothing is launched.
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            launcher = null;
        }
        launcher.launch(this.activity.getPickIntent());
    }

    @Override
    public Object invoke(Object o) {
        launchPicker((View) o);
        return Unit.INSTANCE;
    }

    public PickImageClickListener(ScalePicV2Activity activity) {
        // Arity 1 marks this as a one-argument Kotlin function that takes the clicked view.
        super(1);
        this.activity = activity;
    }
}
