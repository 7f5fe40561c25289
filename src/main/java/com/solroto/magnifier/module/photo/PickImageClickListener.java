package com.solroto.magnifier.module.photo;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import cc.ads.StringDecoder;
import cc.ads.fa0;
import cc.ads.ll1;
import cc.ads.o00;
import cc.ads.wd0;

public final class PickImageClickListener extends wd0 implements o00 {
    private final ScalePicV2Activity activity;

    public final void launchPicker(View view) {
        fa0.e(view, StringDecoder.decode(""));
        ActivityResultLauncher<Intent> launcher = this.activity.pickLauncher;
        if (launcher == null) {
            fa0.t(StringDecoder.decode(""));
            launcher = null;
        }
        launcher.launch(this.activity.getPickIntent());
    }

    @Override
    public Object invoke(Object o) {
        launchPicker((View) o);
        return ll1.a;
    }

    public PickImageClickListener(ScalePicV2Activity activity) {
        super(1);
        this.activity = activity;
    }
}
