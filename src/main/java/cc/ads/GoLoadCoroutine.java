/*
 * Coroutine body that runs one ad load for a position through MadStrategyProvider and completes
 * with Unit. invoke builds a fresh instance through create and starts it. invokeSuspend then runs
 * in two states: label 0 calls the provider's load and may suspend, and label 1 is the resume
 * after that call, where only a failure result is rethrown.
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
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   f = "MadStrategyProvider.kt",
   l = {35},
   m = "invokeSuspend",
   c = "com.solroto.adsdk.provider.MadStrategyProvider$go$1"
)
public final class GoLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Resume point: 0 before the provider call and 1 after it; any other value is an invalid resume
   // and throws.
   public int label;
   public final String positionId;
   public final AdSize size;
   public final AdType type;
   public final AdEventListener listener;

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
         AdEventListener listener = this.listener;
         // Set before the call so that, if the call suspends, the next invokeSuspend takes the
         // resume branch instead of loading again.
         this.label = 1;
         // 16 is the default mask: the preload flag takes its default value
         if (MadStrategyProvider.goKt$default(provider, positionId, size, type, listener, false, this, 16, null) == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }

   public GoLoadCoroutine(String positionId, AdSize size, AdType type, AdEventListener listener, Continuation<? super GoLoadCoroutine> completion) {
      super(2, (Continuation) completion);
      this.positionId = positionId;
      this.size = size;
      this.type = type;
      this.listener = listener;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each start gets its own instance with the same captured arguments, so label state is never
      // shared between runs.
      return (Continuation<Unit>) (Continuation) new GoLoadCoroutine(this.positionId, this.size, this.type, this.listener, (Continuation) completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((GoLoadCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
