/*
 * Preloads an ad for a position into the cache. It wraps the caller's Boolean callback in a
 * CacheLoadCallback keyed by the position id and runs the provider's load with it. The callback
 * therefore receives true after the loaded ad is stored in CacheManager, or false on an event. The
 * coroutine itself completes with Unit: label 0 starts the load, and label 1 is the resume after
 * it suspended.
 */
package cc.ads;

import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   f = "MadStrategyProvider.kt",
   l = {41},
   m = "invokeSuspend",
   c = "com.solroto.adsdk.provider.MadStrategyProvider$goPreload$2"
)
public final class PreloadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public int label;
   public final String positionId;
   public final AdSize size;
   public final AdType type;
   public final Function1<Boolean, Unit> callback;

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
         }
         ResultKt.throwOnFailure($result);
      } else {
         ResultKt.throwOnFailure($result);
         MadStrategyProvider provider = MadStrategyProvider.INSTANCE;
         String positionId = this.positionId;
         AdSize size = this.size;
         AdType type = this.type;
         // The position id doubles as the cache key, so every preload for the same position stores
         // under the same key.
         CacheLoadCallback cacheLoadCallback = new CacheLoadCallback(positionId, this.callback);
         // Set before the call so that a suspension resumes into the label 1 branch, which only
         // rethrows a failure.
         this.label = 1;
         // Passes false for the flag directly, where the plain load relies on the parameter's
         // default.
         if (MadStrategyProvider.access$goKt(provider, positionId, size, type, cacheLoadCallback, false, this) == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }

   public PreloadCoroutine(String positionId, AdSize size, AdType type, Function1<? super Boolean, Unit> callback, Continuation<? super PreloadCoroutine> completion) {
      super(2, (Continuation) completion);
      this.positionId = positionId;
      this.size = size;
      this.type = type;
      this.callback = (Function1<Boolean, Unit>) callback;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new PreloadCoroutine(this.positionId, this.size, this.type, this.callback, (Continuation) completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((PreloadCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
