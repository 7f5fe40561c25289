/*
 * Singleton Function1 that registers ThumbnailItemBinder for ThumbnailItem entries on an
 * AppAdapter; PicScaleFragment hands instance to appAdapter when building its thumbnail adapter.
 */
package com.solroto.magnifier.module.photo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import cc.ads.StringDecoder;
import kotlin.jvm.functions.Function1;
import cc.ads.ThumbnailItem;
import cc.ads.ThumbnailItemBinder;
import kotlin.Unit;

import com.ixnovik.adapter.AppAdapter;

public final class AdapterBinderConfigurer extends Lambda implements Function1 {
  public static final AdapterBinderConfigurer instance = new AdapterBinderConfigurer();

  public final void registerItemBinder(AppAdapter adapter) {
    Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
    adapter.addItemBinder(ThumbnailItem.class, new ThumbnailItemBinder(), null);
  }

  /**
   * Casts the argument to AppAdapter, so any other type throws ClassCastException, and returns
   * Unit as Function1 requires.
   */
  @Override
  public Object invoke(Object o) {
    registerItemBinder((AppAdapter) o);
    return Unit.INSTANCE;
  }

  public AdapterBinderConfigurer() {
    super(1);
  }
}
