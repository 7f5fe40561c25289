/*
 * Loads an ad for one layer by walking its code id list in order and trying each entry with the
 * MadStrategyProvider loader that matches the layer's ad type. It stops at the first code id that
 * reports success and returns true. It returns false when the list is exhausted, when the ad type
 * matches no loader, or when the scope is no longer active after a load. The scope given to create
 * is kept in L$0 and the iterator in L$1, so a suspended load resumes the loop where it left off.
 */
package cc.ads;

import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;
import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;

import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

@DebugMetadata(
   f = "MadStrategyProvider.kt",
   l = {118, 119, 120, 121, 122, 123},
   m = "invokeSuspend",
   c = "com.solroto.adsdk.provider.MadStrategyProvider$goKt$loadRes$1"
)
public final class LoadResCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
   // Iterator over the layer's code ids, saved across suspension so that a resume continues with
   // the next entry rather than restarting.
   public Object L$1;
   public int label;
   public Object L$0;
   // Shared holder of the layer: its ad list is read once when the loop starts, and its ad type is
   // read again on every iteration.
   public final ObjectRef<AdLayerModel> layerRef;
   public final AdSize size;
   public final AdEventListener listener;
   public final AdInfo info;

   // Tries the layer's code ids one after another until one of them loads.
   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      CoroutineScope scope;
      Iterator iterator;
      // This block runs only on entry. Label 0 starts a fresh iteration, while labels 1 to 6
      // resume after the matching loader suspended and apply the same checks the loop applies
      // after a direct result.
      resumed: {
         boolean loaded;
         switch (this.label) {
         case 0:
            ResultKt.throwOnFailure($result);
            scope = (CoroutineScope) this.L$0;
            iterator = this.layerRef.element.getAd_list().iterator();
            break resumed;
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
            iterator = (Iterator) this.L$1;
            scope = (CoroutineScope) this.L$0;
            ResultKt.throwOnFailure($result);
            loaded = (Boolean) $result;
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(""));
         }
         // A scope that is no longer active ends the search with false, even when that last load
         // succeeded.
         if (!CoroutineScopeKt.isActive(scope)) {
            return Boxing.boxBoolean(false);
         }
         if (loaded) {
            return Boxing.boxBoolean(true);
         }
      }

      while (true) {
         if (!iterator.hasNext()) {
            return Boxing.boxBoolean(false);
         }
         AdCodeIdModel codeId = (AdCodeIdModel) iterator.next();
         // Read for each code id. A type with no case below counts as a failed load and the loop
         // moves on to the next entry.
         AdType adType = this.layerRef.element.getAd_type();
         boolean loaded;
         switch (adType) {
         case NATIVE_TEMPLATE: {
            this.L$0 = scope;
            this.L$1 = iterator;
            // Each branch stores the scope, the iterator and its own label from 1 to 6 before
            // calling, so a suspension resumes through the matching case above.
            this.label = 1;
            Object loadResult = MadStrategyProvider.access$loadNativeTemplate(MadStrategyProvider.INSTANCE, this.layerRef.element, codeId, this.size, this.listener, this.info, this);
            if (loadResult == suspended) {
               return suspended;
            }
            loaded = (Boolean) loadResult;
            break;
         }
         case SELF_RENDER: {
            this.L$0 = scope;
            this.L$1 = iterator;
            this.label = 2;
            Object loadResult = MadStrategyProvider.access$loadSelfRender(MadStrategyProvider.INSTANCE, this.layerRef.element, codeId, this.listener, this.info, this);
            if (loadResult == suspended) {
               return suspended;
            }
            loaded = (Boolean) loadResult;
            break;
         }
         case SPLASH: {
            this.L$0 = scope;
            this.L$1 = iterator;
            this.label = 3;
            Object loadResult = MadStrategyProvider.access$loadSplash(MadStrategyProvider.INSTANCE, this.layerRef.element, codeId, this.listener, this.info, this);
            if (loadResult == suspended) {
               return suspended;
            }
            loaded = (Boolean) loadResult;
            break;
         }
         case INTERACTION: {
            this.L$0 = scope;
            this.L$1 = iterator;
            this.label = 4;
            Object loadResult = MadStrategyProvider.access$loadInterstitial(MadStrategyProvider.INSTANCE, this.layerRef.element, codeId, this.listener, this.info, this);
            if (loadResult == suspended) {
               return suspended;
            }
            loaded = (Boolean) loadResult;
            break;
         }
         case BANNER: {
            this.L$0 = scope;
            this.L$1 = iterator;
            this.label = 5;
            Object loadResult = MadStrategyProvider.access$loadBanner(MadStrategyProvider.INSTANCE, this.layerRef.element, codeId, this.listener, this.info, this);
            if (loadResult == suspended) {
               return suspended;
            }
            loaded = (Boolean) loadResult;
            break;
         }
         case REWARD_VIDEO: {
            this.L$0 = scope;
            this.L$1 = iterator;
            this.label = 6;
            Object loadResult = MadStrategyProvider.access$loadRewardVideo(MadStrategyProvider.INSTANCE, this.layerRef.element, codeId, this.listener, this.info, this);
            if (loadResult == suspended) {
               return suspended;
            }
            loaded = (Boolean) loadResult;
            break;
         }
         default:
            loaded = false;
            break;
         }

         // Checked after each attempt and before its result is used, so cancellation stops the
         // loop from trying further code ids.
         if (!CoroutineScopeKt.isActive(scope)) {
            break;
         }

         // For example, with three code ids where the first fails and the second succeeds, the
         // loader is called twice and true is returned without trying the third.
         if (loaded) {
            return Boxing.boxBoolean(true);
         }
      }

      // Reached only through the break above, when the scope is no longer active.
      return Boxing.boxBoolean(false);
   }

   public LoadResCoroutine(ObjectRef<AdLayerModel> layerRef, AdSize size, AdEventListener listener, AdInfo info, Continuation<? super LoadResCoroutine> completion) {
      super(2, (Continuation) completion);
      this.layerRef = layerRef;
      this.size = size;
      this.listener = listener;
      this.info = info;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      LoadResCoroutine coroutine = new LoadResCoroutine(this.layerRef, this.size, this.listener, this.info, (Continuation) completion);
      // The scope passed in is kept so that the isActive checks test the coroutine's own scope.
      coroutine.L$0 = value;
      return (Continuation<Unit>) (Continuation) coroutine;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> completion) {
      return ((LoadResCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
