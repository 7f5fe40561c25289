/*
 * Builds the image-picking intent for ScalePicV2Activity, aimed at the external MediaStore images
 * Uri. The single INSTANCE is handed to LazyKt.lazy, so invoke runs at most once per activity and
 * its intent is reused.
 */
package com.solroto.magnifier.module.photo;

import android.content.Intent;
import android.provider.MediaStore;

import cc.ads.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PickIntentFactory extends Lambda<Intent> implements Function0<Intent> {

    public static final PickIntentFactory INSTANCE = new PickIntentFactory();

    @Override
    public final Intent invoke() {
        Intent intent = new Intent(StringDecoder.decode(""), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Data and MIME type are set together, since setting the type alone would clear the data
        // Uri.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(""));
        return intent;
    }

    public PickIntentFactory() {
        super(0);
    }
}
