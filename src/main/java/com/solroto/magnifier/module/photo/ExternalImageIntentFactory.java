/*
 * Function0 behind PicScaleFragment's lazy pick intent: an Intent aimed at MediaStore's external
 * images collection, with an action and a MIME type from StringDecoder.
 */
package com.solroto.magnifier.module.photo;

import android.content.Intent;
import android.provider.MediaStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import cc.ads.StringDecoder;

public final class ExternalImageIntentFactory extends Lambda<Intent> implements Function0<Intent> {
  public static final ExternalImageIntentFactory instance = new ExternalImageIntentFactory();

  @Override
  public final Intent invoke() {
    Intent intent = new Intent(StringDecoder.decode(""), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    // setDataAndType sets the URI and type together, because setting the data on its own clears
    // any type.
    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(""));
    return intent;
  }

  public ExternalImageIntentFactory() {
    super(0);
  }
}
