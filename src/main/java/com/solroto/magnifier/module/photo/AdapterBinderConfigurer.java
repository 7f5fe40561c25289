package com.solroto.magnifier.module.photo;

import cc.ads.Intrinsics;
import cc.ads.Lambda;
import cc.ads.StringDecoder;
import cc.ads.ThrowableConsumer;
import cc.ads.ThumbnailItem;
import cc.ads.ThumbnailItemBinder;
import cc.ads.Unit;

import com.ixnovik.adapter.AppAdapter;

public final class AdapterBinderConfigurer extends Lambda implements ThrowableConsumer {
  public static final AdapterBinderConfigurer instance = new AdapterBinderConfigurer();

  public final void registerItemBinder(AppAdapter adapter) {
    Intrinsics.e(adapter, StringDecoder.decode(""));
    adapter.addItemBinder(ThumbnailItem.class, new ThumbnailItemBinder(), null);
  }

  @Override
  public Object invoke(Object o) {
    registerItemBinder((AppAdapter) o);
    return Unit.a;
  }

  public AdapterBinderConfigurer() {
    super(1);
  }
}
