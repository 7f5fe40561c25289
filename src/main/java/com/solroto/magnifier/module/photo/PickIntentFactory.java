package com.solroto.magnifier.module.photo;

import android.content.Intent;
import android.provider.MediaStore;

import cc.ads.StringDecoder;
import cc.ads.m00;
import cc.ads.wd0;

public final class PickIntentFactory extends wd0<Intent> implements m00<Intent> {

    public static final PickIntentFactory INSTANCE = new PickIntentFactory();

    @Override
    public final Intent invoke() {
        Intent intent = new Intent(StringDecoder.decode(""), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(""));
        return intent;
    }

    public PickIntentFactory() {
        super(0);
    }
}
