/*
 * Listens for a cache preload: on load it stores the AdInfo in CacheManager under the key and
 * reports true to the callback, and on an event it reports false. Show, dismiss and click are
 * passed on to the listener the AdInfo itself carries, if it has one.
 */
package cc.ads;

import com.solroto.adsdk.model.AdInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CacheLoadCallback extends AdEventListener {
   public final String key;
   public final Function1<Boolean, Unit> callback;

   public CacheLoadCallback(String key, Function1<? super Boolean, Unit> callback) {
      super();
      this.key = key;
      this.callback = (Function1<Boolean, Unit>) callback;
   }

   @Override
   public void onAdShow(AdInfo info) {
      // Forwarding to the listener attached to the ad info lets a cached ad report its events to
      // whoever later shows it; with no listener attached, the event is dropped.
      AdEventListener cacheCallback = info.getCacheCallback();
      if (cacheCallback != null) {
         cacheCallback.onAdShow(info);
      }

   }

   @Override
   public void dismissAd(AdInfo info) {
      AdEventListener cacheCallback = info.getCacheCallback();
      if (cacheCallback != null) {
         cacheCallback.dismissAd(info);
      }

   }

   @Override
   public void onAdClick(AdInfo info) {
      AdEventListener cacheCallback = info.getCacheCallback();
      if (cacheCallback != null) {
         cacheCallback.onAdClick(info);
      }

   }

   @Override
   public void onEvent(String event, String message) {
      AdLogger.log(Intrinsics.stringPlus(StringDecoder.decode(""), this.key));
      this.callback.invoke(Boolean.FALSE);
   }

   @Override
   public void onAdLoad(AdInfo info) {
      AdLogger.log(Intrinsics.stringPlus(StringDecoder.decode(""), this.key));
      CacheManager.INSTANCE.put(this.key, info);
      this.callback.invoke(Boolean.TRUE);
   }
}
