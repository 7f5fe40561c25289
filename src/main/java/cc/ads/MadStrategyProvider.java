/*
 * Loads ads for a named ad position using Kotlin coroutines that start on the main thread. load
 * and loadWithCallback validate their arguments and launch work on the shared main-dispatcher
 * scope. goKt checks the global config switch and serves a cached AdInfo when allowed. Otherwise
 * it finds the position's layer model, runs LoadResCoroutine under the layer's timeout, and maps
 * the outcome to listener error codes and tracking events. The six format loaders each build one
 * adapter through AdFactory, wait for it under the per-source timeout, and on success fill the
 * shared AdInfo and call onAdLoad. Each suspending method is a resumable state machine whose frame
 * is a local ContinuationImpl subclass that re-enters through an access$ bridge.
 */
package cc.ads;

import android.app.Activity;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;

import cn.solroto.config.ConfigManager;

import com.qq.e.mediation.interfaces.BaseInterstitialAd;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;
import com.qq.e.mediation.interfaces.BaseNativeUnifiedAd;
import com.qq.e.mediation.interfaces.BaseRewardAd;
import com.qq.e.mediation.interfaces.BaseSplashAd;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;
import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;
import com.solroto.adsdk.model.ErrorCode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;

/**
 * A singleton with no per-request fields: all state for one request lives in its continuation
 * frame, the AdInfo passed down and the layer holder, so concurrent requests share only the scope
 * and the singletons it calls.
 */
public final class MadStrategyProvider {
    /**
     * The only instance this class creates; the default-argument helpers and the continuation
     * bridges take it as their provider argument.
     */
    public static final MadStrategyProvider INSTANCE = new MadStrategyProvider();
    /**
     * Coroutines started by load and loadWithCallback begin on the Android main dispatcher, so
     * activities and views reached from them are first touched on the main thread.
     */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

    /**
     * The GoKtContinuation frame calls this static bridge when it resumes. It passes nulls and
     * false for every argument, because goKt sees the resumed flag in the frame's label and
     * restores position id, listener and layer holder from L$0 to L$2 instead.
     */
    public static final Object access$goKt(MadStrategyProvider provider, String adPositionId, AdSize adSize, AdType adType,
            AdEventListener adEventListener, boolean useCache, Continuation continuation) {
        return provider.goKt(adPositionId, adSize, adType, adEventListener, useCache, continuation);
    }

    /**
     * The LoadBannerContinuation frame uses this resume bridge. The null arguments are never read
     * once the frame carries the resume flag, since layer, code id, listener and info come back
     * from L$0 to L$3.
     */
    public static final Object access$loadBanner(MadStrategyProvider provider, AdLayerModel adLayerModel,
            AdCodeIdModel adCodeIdModel, AdEventListener adEventListener, AdInfo adInfo, Continuation continuation) {
        return provider.loadBanner(adLayerModel, adCodeIdModel, adEventListener, adInfo, continuation);
    }

    /**
     * The LoadInterstitialContinuation frame uses this resume bridge. The null arguments are
     * replaced by the values saved in L$0 to L$4, including the interstitial adapter itself.
     */
    public static final Object access$loadInterstitial(MadStrategyProvider provider, AdLayerModel adLayerModel,
            AdCodeIdModel adCodeIdModel, AdEventListener adEventListener, AdInfo adInfo, Continuation continuation) {
        return provider.loadInterstitial(adLayerModel, adCodeIdModel, adEventListener, adInfo, continuation);
    }

    /**
     * The LoadNativeTemplateContinuation frame uses this resume bridge. adSize is passed as null
     * here, which is harmless because the size is used only before the suspension point.
     */
    public static final Object access$loadNativeTemplate(MadStrategyProvider provider, AdLayerModel adLayerModel,
            AdCodeIdModel adCodeIdModel, AdSize adSize, AdEventListener adEventListener, AdInfo adInfo,
            Continuation continuation) {
        return provider.loadNativeTemplate(adLayerModel, adCodeIdModel, adSize, adEventListener, adInfo, continuation);
    }

    /**
     * The LoadRewardVideoContinuation frame uses this resume bridge. The reward adapter and the
     * other inputs are restored from the frame's L$ fields rather than from these nulls.
     */
    public static final Object access$loadRewardVideo(MadStrategyProvider provider, AdLayerModel adLayerModel,
            AdCodeIdModel adCodeIdModel, AdEventListener adEventListener, AdInfo adInfo, Continuation continuation) {
        return provider.loadRewardVideo(adLayerModel, adCodeIdModel, adEventListener, adInfo, continuation);
    }

    /**
     * The LoadSelfRenderContinuation frame uses this resume bridge. Its null arguments are ignored
     * on resume, when L$0 to L$3 supply layer, code id, listener and info.
     */
    public static final Object access$loadSelfRender(MadStrategyProvider provider, AdLayerModel adLayerModel,
            AdCodeIdModel adCodeIdModel, AdEventListener adEventListener, AdInfo adInfo, Continuation continuation) {
        return provider.loadSelfRender(adLayerModel, adCodeIdModel, adEventListener, adInfo, continuation);
    }

    /**
     * The LoadSplashContinuation frame uses this resume bridge. The splash adapter comes back from
     * L$4 together with the four model and listener values.
     */
    public static final Object access$loadSplash(MadStrategyProvider provider, AdLayerModel adLayerModel,
            AdCodeIdModel adCodeIdModel, AdEventListener adEventListener, AdInfo adInfo, Continuation continuation) {
        return provider.loadSplash(adLayerModel, adCodeIdModel, adEventListener, adInfo, continuation);
    }

    // Bit 0x10 of the mask marks an omitted useCache argument, which then defaults to true.
    public static Object goKt$default(MadStrategyProvider provider, String adPositionId, AdSize adSize, AdType adType,
            AdEventListener adEventListener, boolean useCache, Continuation continuation, int mask, Object marker) {
        // For example, mask 0x10 with useCache false still passes true and so checks the cache.
        // Mask 0 passes the given value through, so an explicit false skips the cache lookup. The
        // marker argument is never read.
        return provider.goKt(adPositionId, adSize, adType, adEventListener, (mask & 0x10) != 0 ? true : useCache,
                continuation);
    }

    // Bit 8 of the mask marks an omitted callback, which then falls back to the default one.
    public static void loadWithCallback$default(MadStrategyProvider provider, String adPositionId, AdSize adSize,
            AdType adType, Function1 callback, int mask, Object marker) {
        // Bit 8 is the fourth parameter position. With mask 0 the supplied callback is used
        // unchanged, and the marker argument is not consulted.
        provider.loadWithCallback(adPositionId, adSize, adType, (mask & 8) != 0 ? DefaultLoadCallback.INSTANCE : callback);
    }

    /**
     * The caller does not wait: arguments are validated on the calling thread, then a
     * GoLoadCoroutine carrying them is launched on the main scope and this method returns before
     * any loading happens.
     */
    public final void load(String adPositionId, AdSize adSize, AdType adType, AdEventListener callback) {
        // Each of these checks throws at once for a null argument, so a bad call fails here and no
        // coroutine is launched.
        Intrinsics.checkNotNullParameter(adPositionId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adSize, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adType, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));

        // EmptyCoroutineContext adds nothing to the scope's main dispatcher, and
        // CoroutineStart.DEFAULT schedules the coroutine right away. The returned Job is not kept,
        // so callers of load have no handle to cancel this request.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoLoadCoroutine(adPositionId, adSize, adType, callback, null));
    }

    /**
     * Suspending core of a position load. It returns Unit when finished or COROUTINE_SUSPENDED
     * while the timed load is pending. Label 0 runs the checks and starts the timed block, and
     * label 1 resumes with its Boolean result, null or failure. Once the timed block is started,
     * its outcome reaches the listener only as onAdLoad or an onEvent error code, never as a
     * thrown exception.
     */
    public final Object goKt(String adPositionId, AdSize adSize, AdType adType, AdEventListener adEventListener,
            boolean useCache, Continuation<? super Unit> continuation) {
        // The resume branch overwrites these copies from the frame, so the code after the
        // suspension point reads positionId and listener the same way on both paths.
        String positionId = adPositionId;
        AdEventListener listener = adEventListener;
        @DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = 115, m = "goKt")
        final class GoKtContinuation extends ContinuationImpl {
            public Object L$0;
            public Object L$1;
            public Object L$2;
            public Object result;
            public int label;

            public GoKtContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit tells goKt that this frame is being resumed rather than
                // handed in by an outer caller. For example, label 1 becomes 0x80000001.
                label |= 0x80000000;
                return MadStrategyProvider.access$goKt(MadStrategyProvider.this, null, null, null, null, false, this);
            }
        }
        // Reuse the caller's frame when resuming, otherwise start a new one.
        GoKtContinuation continuation2;
        resolved: {
            if ((Object) continuation instanceof GoKtContinuation) {
                continuation2 = (GoKtContinuation) (Object) continuation;
                int flags = continuation2.label;
                if ((flags & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the sign bit, so 0x80000001 -
                    // 0x80000000 leaves step 1. A frame of this type without the bit belongs to
                    // another goKt call and is wrapped in a new frame below.
                    continuation2.label = flags - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            // A fresh frame starts at label 0 and wraps the caller's continuation, which receives
            // the final Unit once this method completes after a suspension.
            continuation2 = new GoKtContinuation(continuation);
        }
        // On first entry result is null. On resume it holds the success value or failure that
        // withTimeoutOrNull delivered to the frame.
        Object result = continuation2.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation2.label;
        ObjectRef layerRef;
        Exception error;
        failed: {
            if (label != 0) {
                if (label != 1) {
                    // Only steps 0 and 1 exist, so any other label means the frame was resumed in
                    // a state this method never sets.
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                // Restores what was saved just before the suspension, so the shared tail below can
                // report against the same position, listener and layer model.
                layerRef = (ObjectRef) continuation2.L$2;
                listener = (AdEventListener) continuation2.L$1;
                positionId = (String) continuation2.L$0;
                try {
                    // A failure delivered on resume, such as an exception escaping
                    // LoadResCoroutine, is rethrown here and ends up reported as
                    // AD_REQUEST_TIME_OUT.
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            } else {
                // On first entry, a failure in result propagates to the caller instead of being
                // turned into a listener event, because this call sits outside any try.
                ResultKt.throwOnFailure(result);
                // This is the global on/off switch from the app config. When it is off, the
                // listener gets CONFIG_CLOSED and the method returns before any logging, tracking,
                // cache lookup or loading.
                if (!ConfigManager.INSTANCE.getAppConfig().getTotalOpen()) {
                    ErrorCode errorCode = ErrorCode.CONFIG_CLOSED;
                    adEventListener.onEvent(errorCode.errorCode, errorCode.errorMsg);
                    return Unit.INSTANCE;
                }
                AdLogger.log(Intrinsics.stringPlus(StringDecoder.decode(""), adPositionId));
                // The exposure event is recorded for every request that passes the config switch,
                // before the cache or layer lookup, so requests that later fail or time out are
                // included.
                EventTracker.logExposure(adPositionId);
                // With useCache false, a new load runs even when a cached AdInfo exists for this
                // position.
                if (useCache) {
                    AdInfo cachedInfo = CacheManager.INSTANCE.getAdInfo(adPositionId);
                    if (cachedInfo != null) {
                        AdLogger.log(StringDecoder.decode("") + adPositionId + StringDecoder.decode("") + cachedInfo.getAdType()
                                + "" + cachedInfo.getAdPositionId());
                        EventTracker.logImpression(adPositionId);
                        // The cached ad reaches onAdLoad before the same listener is attached to
                        // it with setCacheCallback. The method then returns without reading any
                        // layer model or starting a timeout.
                        adEventListener.onAdLoad(cachedInfo);
                        cachedInfo.setCacheCallback(adEventListener);
                        return Unit.INSTANCE;
                    }
                }
                // The ObjectRef holder gives LoadResCoroutine and this method one shared
                // layer-model slot. The timeout report at the end reads the model back through it,
                // from the frame when resumed.
                layerRef = new ObjectRef<>();
                // The cached layer model wins. LayerModelLoader is consulted only when the cache
                // returns null for this position.
                if ((layerRef.element = CacheManager.INSTANCE.getLayerModel(adPositionId)) == null) {
                    layerRef.element = LayerModelLoader.INSTANCE.load(adPositionId, adType);
                }
                // getAd_list is dereferenced without a null check, so whichever source supplied
                // the model must give a non-null list. An empty list ends the request with
                // AD_POSITION_NOT_AVAILABLE, and that code is reported both to the listener and to
                // tracking.
                if (((AdLayerModel) layerRef.element).getAd_list().isEmpty()) {
                    ErrorCode errorCode = ErrorCode.AD_POSITION_NOT_AVAILABLE;
                    adEventListener.onEvent(errorCode.errorCode, errorCode.errorMsg);
                    AdLogger.log(StringDecoder.decode("") + adPositionId + StringDecoder.decode(""));
                    EventTracker.logEventWithParams(adPositionId, errorCode.errorCode, errorCode.errorMsg);
                    return Unit.INSTANCE;
                }
                AdLogger.log(StringDecoder.decode("") + adPositionId + StringDecoder.decode("")
                        + ((AdLayerModel) layerRef.element).getAd_type() + "" + ((AdLayerModel) layerRef.element).getAd_list());
                // The new AdInfo starts with only the position id, the layer's ad type and the
                // requested size. A successful format loader later sets union, code id and a view
                // or adapter on this same object through setters before onAdLoad.
                AdInfo adInfo = new AdInfo(adPositionId, ((AdLayerModel) layerRef.element).getAd_type(), adSize, null, null,
                        null, null, null, null, false);
                try {
                    // This position-wide limit, in milliseconds, bounds the whole LoadResCoroutine
                    // run. When it elapses, withTimeoutOrNull cancels the block and yields null
                    // instead of throwing.
                    long timeout = ((AdLayerModel) layerRef.element).getTimeout();
                    LoadResCoroutine loadResCoroutine = new LoadResCoroutine(layerRef, adSize, adEventListener, adInfo, null);
                    // Everything read after the suspension is stored in the frame before label
                    // moves to 1, so resuming can rebuild positionId, listener and layerRef
                    // without the original arguments.
                    continuation2.L$0 = adPositionId;
                    continuation2.L$1 = adEventListener;
                    continuation2.L$2 = layerRef;
                    continuation2.label = 1;
                    // If the block suspends, the marker is returned up the chain and goKt
                    // re-enters later through invokeSuspend. A block that completes without
                    // suspending falls straight through with its value.
                    result = TimeoutKt.withTimeoutOrNull(timeout, loadResCoroutine, continuation2);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            }
            // A timed-out load yields null, which fails the unboxing and is reported as a timeout.
            try {
                // True means LoadResCoroutine reported a fill. The impression is tracked here for
                // a fresh load, just as the cache branch tracks one for a cached ad.
                if ((Boolean) result) {
                    AdLogger.log(new StringBuilder().append(StringDecoder.decode("")).append(positionId).append('/')
                            .append(((AdLayerModel) layerRef.element).getAd_type()).append('/')
                            .append(((AdLayerModel) layerRef.element).getAd_list()).toString());
                    EventTracker.logImpression(positionId);
                    return Unit.INSTANCE;
                }
            } catch (Exception e) {
                error = e;
                break failed;
            }
            // A run that finished within the timeout but returned false becomes AD_LOAD_EMPTY.
            // Unlike the timeout path, nothing is written to AdLogger.logError.
            ErrorCode errorCode = ErrorCode.AD_LOAD_EMPTY;
            listener.onEvent(errorCode.errorCode, errorCode.errorMsg);
            EventTracker.logEventWithParams(positionId, errorCode.errorCode, errorCode.errorMsg);
            return Unit.INSTANCE;
        }
        // Every caught exception ends here: a failure rethrown on resume, an exception while
        // starting the timed block, and the null of an elapsed timeout failing the Boolean
        // unboxing. All of them are reported as AD_REQUEST_TIME_OUT to the listener and tracking,
        // and the exception is attached to the error log.
        ErrorCode errorCode = ErrorCode.AD_REQUEST_TIME_OUT;
        listener.onEvent(errorCode.errorCode, errorCode.errorMsg);
        EventTracker.logEventWithParams(positionId, errorCode.errorCode, errorCode.errorMsg);
        AdLogger.logError(StringDecoder.decode("") + positionId + StringDecoder.decode("")
                + ((AdLayerModel) layerRef.element).getAd_type() + "" + ((AdLayerModel) layerRef.element).getAd_list(), error);
        return Unit.INSTANCE;
    }

    /**
     * Works like load, but launches a PreloadCoroutine carrying a callback that accepts a Boolean
     * instead of an AdEventListener. PreloadCoroutine decides what is passed to the callback, and
     * loadWithCallback$default supplies DefaultLoadCallback when the caller omits one.
     */
    public final void loadWithCallback(String adPositionId, AdSize adSize, AdType adType,
            Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(adPositionId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adSize, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adType, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        // As in load, the Job is discarded and the method returns at once, after the four null
        // checks.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreloadCoroutine(adPositionId, adSize, adType, callback, null));
    }

    /**
     * Loads one banner through a native express adapter for a single code id. It returns boxed
     * true after onAdLoad, and boxed false when there is no current activity, no adapter, a
     * timeout or an exception. It returns COROUTINE_SUSPENDED while the view load is pending.
     */
    public final Object loadBanner(AdLayerModel adLayerModel, AdCodeIdModel adCodeIdModel, AdEventListener adEventListener,
            AdInfo adInfo, Continuation<? super Boolean> continuation) {
        @DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = 316, m = "loadBanner")
        final class LoadBannerContinuation extends ContinuationImpl {
            public Object L$0;
            public Object L$1;
            public Object L$2;
            public Object L$3;
            public Object result;
            public int label;

            public LoadBannerContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit marks this frame as resuming, so loadBanner restores from it
                // instead of wrapping it in a new frame.
                label |= 0x80000000;
                return MadStrategyProvider.access$loadBanner(MadStrategyProvider.this, null, null, null, null, this);
            }
        }
        LoadBannerContinuation continuation2;
        resolved: {
            if ((Object) continuation instanceof LoadBannerContinuation) {
                continuation2 = (LoadBannerContinuation) (Object) continuation;
                int flags = continuation2.label;
                if ((flags & 0x80000000) != 0) {
                    // Clearing the flag leaves step 1, the only resumable step in this method.
                    continuation2.label = flags - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            continuation2 = new LoadBannerContinuation(continuation);
        }
        Object result = continuation2.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation2.label;
        AdInfo adInfo2;
        AdEventListener adEventListener2;
        AdCodeIdModel adCodeIdModel2;
        View view;
        loaded: {
            AdLayerModel adLayerModel2;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        // Only labels 0 and 1 are ever set for this frame.
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    adInfo2 = (AdInfo) continuation2.L$3;
                    adEventListener2 = (AdEventListener) continuation2.L$2;
                    adCodeIdModel2 = (AdCodeIdModel) continuation2.L$1;
                    adLayerModel2 = (AdLayerModel) continuation2.L$0;
                    try {
                        // A failure delivered on resume, including one thrown inside
                        // LoadBannerViewCoroutine, skips the cast and goes to the failure log
                        // below.
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    // Banner adapters are created only against the current activity. Unlike the
                    // native template and self-render loaders, there is no application-context
                    // fallback, so a request made with no activity returns false immediately.
                    Activity currentActivity = ActivityTracker.getCurrentActivity();
                    if (currentActivity == null) {
                        return Boxing.boxBoolean(false);
                    }
                    BaseNativeExpressAd createNativeExpressAd = AdFactory.INSTANCE.createNativeExpressAd(currentActivity,
                            adCodeIdModel.getUnion(), adCodeIdModel.getCode_id());
                    // When AdFactory returns null, the position and union are logged and false is
                    // returned without starting any timeout.
                    if (createNativeExpressAd == null) {
                        AdLogger.log(StringDecoder.decode("") + adLayerModel.getAdPositionId()
                                + StringDecoder.decode("") + adCodeIdModel.getUnion());
                        return Boxing.boxBoolean(false);
                    }
                    adLayerModel2 = adLayerModel;
                    adCodeIdModel2 = adCodeIdModel;
                    adEventListener2 = adEventListener;
                    adInfo2 = adInfo;
                    try {
                        // This per-source limit, in milliseconds, is separate from the position
                        // timeout that goKt reads with getTimeout.
                        long source_timeout = adLayerModel.getSource_timeout();
                        LoadBannerViewCoroutine loadBannerViewCoroutine = new LoadBannerViewCoroutine(createNativeExpressAd,
                                adCodeIdModel, adInfo, adLayerModel, adEventListener, null);
                        // The four inputs are saved before the label change so that the success
                        // and failure code after the suspension can use them on resume.
                        continuation2.L$0 = adLayerModel;
                        continuation2.L$1 = adCodeIdModel;
                        continuation2.L$2 = adEventListener;
                        continuation2.L$3 = adInfo;
                        continuation2.label = 1;
                        result = TimeoutKt.withTimeoutOrNull(source_timeout, loadBannerViewCoroutine, continuation2);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        break failed;
                    }
                }
                try {
                    // A timeout yields null, which casts to View without error. view is then null
                    // and the method returns false with no log line, unlike the exception path
                    // just below.
                    view = (View) result;
                    break loaded;
                } catch (Exception e) {
                    // an unexpected result counts as a failed load
                }
            }
            // This path is reached only by an exception. The exception object is dropped; only the
            // position, union and code id are logged.
            AdLogger.log(StringDecoder.decode("") + adLayerModel2.getAdPositionId() + StringDecoder.decode("")
                    + adCodeIdModel2.getUnion() + "" + adCodeIdModel2.getCode_id());
            StringDecoder.decode("");
            StringDecoder.decode("");
            view = null;
        }
        if (view != null) {
            // Success fills the shared AdInfo before onAdLoad, so the listener sees union, code id
            // and view already set.
            adInfo2.setUnion(adCodeIdModel2.getUnion());
            adInfo2.setCodeId(adCodeIdModel2.getCode_id());
            adInfo2.setView(view);
            adEventListener2.onAdLoad(adInfo2);
            return Boxing.boxBoolean(true);
        }
        return Boxing.boxBoolean(false);
    }

    /**
     * Loads one interstitial adapter for a single code id. It returns boxed true only when the
     * timed status block completes with true; the adapter is then stored through
     * setInterstitialAdapter and onAdLoad is called. It returns false otherwise, or
     * COROUTINE_SUSPENDED while waiting.
     */
    public final Object loadInterstitial(AdLayerModel adLayerModel, AdCodeIdModel adCodeIdModel,
            AdEventListener adEventListener, AdInfo adInfo, Continuation<? super Boolean> continuation) {
        @DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = 469, m = "loadInterstitial")
        final class LoadInterstitialContinuation extends ContinuationImpl {
            public Object L$0;
            public Object L$1;
            public Object L$2;
            public Object L$3;
            public Object L$4;
            public Object result;
            public int label;

            public LoadInterstitialContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit marks this frame as resuming, so loadInterstitial restores L$0 to
                // L$4 instead of creating a new frame.
                label |= 0x80000000;
                return MadStrategyProvider.access$loadInterstitial(MadStrategyProvider.this, null, null, null, null, this);
            }
        }
        LoadInterstitialContinuation continuation2;
        resolved: {
            if ((Object) continuation instanceof LoadInterstitialContinuation) {
                continuation2 = (LoadInterstitialContinuation) (Object) continuation;
                int flags = continuation2.label;
                if ((flags & 0x80000000) != 0) {
                    // For example, 0x80000001 minus Integer.MIN_VALUE leaves label 1.
                    continuation2.label = flags - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            continuation2 = new LoadInterstitialContinuation(continuation);
        }
        Object result = continuation2.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation2.label;
        BaseInterstitialAd interstitialAd;
        AdInfo adInfo2;
        AdEventListener adEventListener2;
        AdCodeIdModel adCodeIdModel2;
        boolean booleanValue;
        loaded: {
            AdLayerModel adLayerModel2;
            Exception error;
            failed: {
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    // Logs the attempt with position, ad type, union and code id before any
                    // activity check, so attempts that later fail are logged too.
                    AdLogger.log(StringDecoder.decode("") + adLayerModel.getAdPositionId() + ""
                            + adLayerModel.getAd_type() + "" + adCodeIdModel.getUnion() + "" + adCodeIdModel.getCode_id());
                    // Like the banner loader, this one needs a foreground activity and has no
                    // fallback context.
                    Activity currentActivity = ActivityTracker.getCurrentActivity();
                    if (currentActivity == null) {
                        return Boxing.boxBoolean(false);
                    }
                    interstitialAd = AdFactory.INSTANCE.createInterstitialAd(currentActivity, adCodeIdModel.getUnion(),
                            adCodeIdModel.getCode_id());
                    // A null adapter is logged with position and union, and false is returned
                    // without waiting.
                    if (interstitialAd == null) {
                        AdLogger.log(StringDecoder.decode("") + adLayerModel.getAdPositionId()
                                + StringDecoder.decode("") + adCodeIdModel.getUnion());
                        return Boxing.boxBoolean(false);
                    }
                    adLayerModel2 = adLayerModel;
                    adCodeIdModel2 = adCodeIdModel;
                    adEventListener2 = adEventListener;
                    adInfo2 = adInfo;
                    try {
                        long source_timeout = adLayerModel.getSource_timeout();
                        InterstitialLoadStatus interstitialLoadStatus = new InterstitialLoadStatus(interstitialAd,
                                adLayerModel, adCodeIdModel, adInfo, adEventListener, null);
                        continuation2.L$0 = adLayerModel;
                        continuation2.L$1 = adCodeIdModel;
                        continuation2.L$2 = adEventListener;
                        continuation2.L$3 = adInfo;
                        continuation2.L$4 = interstitialAd;
                        continuation2.label = 1;
                        // The source timeout bounds InterstitialLoadStatus. If it suspends, the
                        // marker goes back to the caller, which in turn suspends.
                        result = TimeoutKt.withTimeoutOrNull(source_timeout, interstitialLoadStatus, continuation2);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    if (label != 1) {
                        // No step other than 0 and 1 is ever stored in this frame.
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    // The adapter comes back from L$4 so that it can be attached to AdInfo after a
                    // resumed success.
                    interstitialAd = (BaseInterstitialAd) continuation2.L$4;
                    adInfo2 = (AdInfo) continuation2.L$3;
                    adEventListener2 = (AdEventListener) continuation2.L$2;
                    adCodeIdModel2 = (AdCodeIdModel) continuation2.L$1;
                    adLayerModel2 = (AdLayerModel) continuation2.L$0;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // A timeout's null fails this unboxing. So, unlike loadBanner, a timeout here
                    // is written to Log.e and AdLogger before false is returned.
                    booleanValue = (Boolean) result;
                    break loaded;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Every caught exception, including the timeout case, is logged with its stack trace
            // through Log.e before the AdLogger line.
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), error);
            AdLogger.log(StringDecoder.decode("") + adLayerModel2.getAdPositionId() + StringDecoder.decode("")
                    + adCodeIdModel2.getUnion() + "" + adCodeIdModel2.getCode_id());
            StringDecoder.decode("");
            StringDecoder.decode("");
            booleanValue = false;
        }
        // Only a true result touches AdInfo. On false the shared object is left as goKt built it,
        // ready for another source.
        if (booleanValue) {
            adInfo2.setUnion(adCodeIdModel2.getUnion());
            adInfo2.setCodeId(adCodeIdModel2.getCode_id());
            adInfo2.setInterstitialAdapter(interstitialAd);
            adEventListener2.onAdLoad(adInfo2);
            return Boxing.boxBoolean(true);
        }
        return Boxing.boxBoolean(false);
    }

    /**
     * Loads one sized native express view for a single code id. It returns boxed true after
     * onAdLoad with the view attached, boxed false on no adapter, a timeout or an exception, and
     * COROUTINE_SUSPENDED while waiting. adSize goes to the factory, unlike in loadBanner.
     */
    public final Object loadNativeTemplate(AdLayerModel adLayerModel, AdCodeIdModel adCodeIdModel, AdSize adSize,
            AdEventListener adEventListener, AdInfo adInfo, Continuation<? super Boolean> continuation) {
        @DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = 240, m = "loadNativeTemplate")
        final class LoadNativeTemplateContinuation extends ContinuationImpl {
            public Object L$0;
            public Object L$1;
            public Object L$2;
            public Object L$3;
            public Object result;
            public int label;

            public LoadNativeTemplateContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit marks this frame as resuming, so the method picks up at step 1 with
                // the saved values.
                label |= 0x80000000;
                return MadStrategyProvider.access$loadNativeTemplate(MadStrategyProvider.this, null, null, null, null, null, this);
            }
        }
        LoadNativeTemplateContinuation continuation2;
        resolved: {
            if ((Object) continuation instanceof LoadNativeTemplateContinuation) {
                continuation2 = (LoadNativeTemplateContinuation) (Object) continuation;
                int flags = continuation2.label;
                if ((flags & 0x80000000) != 0) {
                    // Clearing the flag restores the stored step, for example 0x80000001 becomes
                    // 1.
                    continuation2.label = flags - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            continuation2 = new LoadNativeTemplateContinuation(continuation);
        }
        Object result = continuation2.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation2.label;
        AdInfo adInfo2;
        AdEventListener adEventListener2;
        AdCodeIdModel adCodeIdModel2;
        View view;
        loaded: {
            Exception error;
            AdLayerModel adLayerModel2;
            failed: {
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    // Fall back to the application context when no activity is in front.
                    ContextWrapper context = ActivityTracker.getCurrentActivity();
                    if (context == null) {
                        // Application is a ContextWrapper, so an application context passes this
                        // cast. The check that follows throws if both lookups gave null.
                        context = (ContextWrapper) ContextHolder.getContext();
                    }
                    AdFactory adFactory = AdFactory.INSTANCE;
                    Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
                    // The requested size is passed to the factory together with union and code id.
                    // A null return means AdFactory produced no adapter for this combination.
                    BaseNativeExpressAd createSizedNativeExpressAd = adFactory.createSizedNativeExpressAd(context,
                            adCodeIdModel.getUnion(), adCodeIdModel.getCode_id(), adSize);
                    if (createSizedNativeExpressAd == null) {
                        AdLogger.log(StringDecoder.decode("") + adLayerModel.getAdPositionId()
                                + StringDecoder.decode("") + adCodeIdModel.getUnion());
                        return Boxing.boxBoolean(false);
                    }
                    adLayerModel2 = adLayerModel;
                    adCodeIdModel2 = adCodeIdModel;
                    adEventListener2 = adEventListener;
                    adInfo2 = adInfo;
                    try {
                        // This per-source limit, in milliseconds, bounds NativeTemplateViewLoader
                        // independently of the position timeout in goKt.
                        long source_timeout = adLayerModel.getSource_timeout();
                        NativeTemplateViewLoader nativeTemplateViewLoader = new NativeTemplateViewLoader(
                                createSizedNativeExpressAd, adInfo, adLayerModel, adCodeIdModel, adEventListener, null);
                        // Saved before the label change so the view can be attached to the right
                        // AdInfo and listener on resume.
                        continuation2.L$0 = adLayerModel;
                        continuation2.L$1 = adCodeIdModel;
                        continuation2.L$2 = adEventListener;
                        continuation2.L$3 = adInfo;
                        continuation2.label = 1;
                        result = TimeoutKt.withTimeoutOrNull(source_timeout, nativeTemplateViewLoader, continuation2);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    if (label != 1) {
                        // Only labels 0 and 1 are ever stored in this frame.
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    adInfo2 = (AdInfo) continuation2.L$3;
                    adEventListener2 = (AdEventListener) continuation2.L$2;
                    adCodeIdModel2 = (AdCodeIdModel) continuation2.L$1;
                    adLayerModel2 = (AdLayerModel) continuation2.L$0;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // As in loadBanner, a timeout's null casts to View without error, so a timeout
                    // returns false with no log. Only exceptions reach the error log below.
                    view = (View) result;
                    break loaded;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Unlike loadBanner, this failure log passes the exception to AdLogger.logError along
            // with position, union and code id.
            AdLogger.logError(StringDecoder.decode("") + adLayerModel2.getAdPositionId() + StringDecoder.decode("")
                    + adCodeIdModel2.getUnion() + "" + adCodeIdModel2.getCode_id(), error);
            StringDecoder.decode("");
            StringDecoder.decode("");
            view = null;
        }
        // A non-null view is the only success signal. AdInfo is filled before onAdLoad so the
        // listener sees union, code id and view together.
        if (view != null) {
            adInfo2.setUnion(adCodeIdModel2.getUnion());
            adInfo2.setCodeId(adCodeIdModel2.getCode_id());
            adInfo2.setView(view);
            adEventListener2.onAdLoad(adInfo2);
            return Boxing.boxBoolean(true);
        }
        return Boxing.boxBoolean(false);
    }

    /**
     * Loads one reward video adapter for a single code id. It returns boxed true only when
     * RewardVideoStatus completes with true within the source timeout; the adapter is then
     * attached through setRewardVideoAdapter and onAdLoad is called. Otherwise it returns false,
     * or COROUTINE_SUSPENDED while waiting.
     */
    public final Object loadRewardVideo(AdLayerModel adLayerModel, AdCodeIdModel adCodeIdModel,
            AdEventListener adEventListener, AdInfo adInfo, Continuation<? super Boolean> continuation) {
        @DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = 567, m = "loadRewardVideo")
        final class LoadRewardVideoContinuation extends ContinuationImpl {
            public Object L$0;
            public Object L$1;
            public Object L$2;
            public Object L$3;
            public Object L$4;
            public Object result;
            public int label;

            public LoadRewardVideoContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit marks this frame as resuming, so loadRewardVideo restores L$0 to
                // L$4 rather than starting a new frame.
                label |= 0x80000000;
                return MadStrategyProvider.access$loadRewardVideo(MadStrategyProvider.this, null, null, null, null, this);
            }
        }
        LoadRewardVideoContinuation continuation2;
        resolved: {
            if ((Object) continuation instanceof LoadRewardVideoContinuation) {
                continuation2 = (LoadRewardVideoContinuation) (Object) continuation;
                int flags = continuation2.label;
                if ((flags & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the flag, for example 0x80000001
                    // becomes 1.
                    continuation2.label = flags - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            continuation2 = new LoadRewardVideoContinuation(continuation);
        }
        Object result = continuation2.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation2.label;
        BaseRewardAd baseRewardAd;
        AdInfo adInfo2;
        AdEventListener adEventListener2;
        AdCodeIdModel adCodeIdModel2;
        boolean booleanValue;
        loaded: {
            AdLayerModel adLayerModel2;
            Exception error;
            failed: {
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    // The attempt is logged with position, ad type, union and code id before the
                    // activity check, the same as for interstitials.
                    AdLogger.log(StringDecoder.decode("") + adLayerModel.getAdPositionId() + ""
                            + adLayerModel.getAd_type() + "" + adCodeIdModel.getUnion() + "" + adCodeIdModel.getCode_id());
                    // A reward adapter is created only against a current activity. When there is
                    // none, false is returned without a log line.
                    Activity currentActivity = ActivityTracker.getCurrentActivity();
                    if (currentActivity == null) {
                        return Boxing.boxBoolean(false);
                    }
                    baseRewardAd = AdFactory.INSTANCE.createRewardAd(currentActivity, adCodeIdModel.getUnion(),
                            adCodeIdModel.getCode_id());
                    // A null adapter is logged with position and union, and false is returned
                    // without starting a timeout.
                    if (baseRewardAd == null) {
                        AdLogger.log(StringDecoder.decode("") + adLayerModel.getAdPositionId()
                                + StringDecoder.decode("") + adCodeIdModel.getUnion());
                        return Boxing.boxBoolean(false);
                    }
                    adLayerModel2 = adLayerModel;
                    adCodeIdModel2 = adCodeIdModel;
                    adEventListener2 = adEventListener;
                    adInfo2 = adInfo;
                    try {
                        long source_timeout = adLayerModel.getSource_timeout();
                        RewardVideoStatus loadRewardVideoStatus = new RewardVideoStatus(baseRewardAd, adLayerModel,
                                adEventListener, adInfo, adCodeIdModel, null);
                        continuation2.L$0 = adLayerModel;
                        continuation2.L$1 = adCodeIdModel;
                        continuation2.L$2 = adEventListener;
                        continuation2.L$3 = adInfo;
                        continuation2.L$4 = baseRewardAd;
                        continuation2.label = 1;
                        // The source timeout bounds RewardVideoStatus, and a suspension passes the
                        // marker back up the chain.
                        result = TimeoutKt.withTimeoutOrNull(source_timeout, loadRewardVideoStatus, continuation2);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    if (label != 1) {
                        // No step other than 0 and 1 is ever stored in this frame.
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    // The saved adapter is restored so that a resumed true result can still attach
                    // it to AdInfo.
                    baseRewardAd = (BaseRewardAd) continuation2.L$4;
                    adInfo2 = (AdInfo) continuation2.L$3;
                    adEventListener2 = (AdEventListener) continuation2.L$2;
                    adCodeIdModel2 = (AdCodeIdModel) continuation2.L$1;
                    adLayerModel2 = (AdLayerModel) continuation2.L$0;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // A timeout's null fails this unboxing and so is logged through Log.e and
                    // AdLogger like any other exception, then returns false.
                    booleanValue = (Boolean) result;
                    break loaded;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Every caught exception, including an elapsed timeout, is written with its stack
            // trace to Log.e before the AdLogger line.
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), error);
            AdLogger.log(StringDecoder.decode("") + adLayerModel2.getAdPositionId() + StringDecoder.decode("")
                    + adCodeIdModel2.getUnion() + "" + adCodeIdModel2.getCode_id());
            StringDecoder.decode("");
            StringDecoder.decode("");
            booleanValue = false;
        }
        // Only a true result writes union, code id and the adapter to AdInfo. False leaves the
        // shared object unchanged.
        if (booleanValue) {
            adInfo2.setUnion(adCodeIdModel2.getUnion());
            adInfo2.setCodeId(adCodeIdModel2.getCode_id());
            adInfo2.setRewardVideoAdapter(baseRewardAd);
            adEventListener2.onAdLoad(adInfo2);
            return Boxing.boxBoolean(true);
        }
        return Boxing.boxBoolean(false);
    }

    /**
     * Loads one native unified adapter for self-rendered ads for a single code id. It returns
     * boxed true after onAdLoad with the returned view, boxed false on no adapter, a timeout or an
     * exception, and COROUTINE_SUSPENDED while waiting.
     */
    public final Object loadSelfRender(AdLayerModel adLayerModel, AdCodeIdModel adCodeIdModel,
            AdEventListener adEventListener, AdInfo adInfo, Continuation<? super Boolean> continuation) {
        @DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = 163, m = "loadSelfRender")
        final class LoadSelfRenderContinuation extends ContinuationImpl {
            public Object L$0;
            public Object L$1;
            public Object L$2;
            public Object L$3;
            public Object result;
            public int label;

            public LoadSelfRenderContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit marks this frame as resuming, so loadSelfRender continues at step 1
                // with the saved values.
                label |= 0x80000000;
                return MadStrategyProvider.access$loadSelfRender(MadStrategyProvider.this, null, null, null, null, this);
            }
        }
        LoadSelfRenderContinuation continuation2;
        resolved: {
            if ((Object) continuation instanceof LoadSelfRenderContinuation) {
                continuation2 = (LoadSelfRenderContinuation) (Object) continuation;
                int flags = continuation2.label;
                if ((flags & 0x80000000) != 0) {
                    // Clearing the flag leaves the stored step, for example 0x80000001 becomes 1.
                    continuation2.label = flags - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            continuation2 = new LoadSelfRenderContinuation(continuation);
        }
        Object result = continuation2.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation2.label;
        AdInfo adInfo2;
        AdEventListener adEventListener2;
        AdCodeIdModel adCodeIdModel2;
        View view;
        loaded: {
            Exception error;
            AdLayerModel adLayerModel2;
            failed: {
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    // Fall back to the application context when no activity is in front.
                    ContextWrapper context = ActivityTracker.getCurrentActivity();
                    if (context == null) {
                        // As in the native template loader, the application context is used when
                        // no activity is current. Application passes the ContextWrapper cast, and
                        // the null check below throws if both lookups return null.
                        context = (ContextWrapper) ContextHolder.getContext();
                    }
                    AdFactory adFactory = AdFactory.INSTANCE;
                    Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
                    // No size is passed here, unlike createSizedNativeExpressAd. A null return
                    // ends the attempt with a log line and false.
                    BaseNativeUnifiedAd createNativeUnifiedAd = adFactory.createNativeUnifiedAd(context,
                            adCodeIdModel.getUnion(), adCodeIdModel.getCode_id());
                    if (createNativeUnifiedAd == null) {
                        AdLogger.log(StringDecoder.decode("") + adLayerModel.getAdPositionId()
                                + StringDecoder.decode("") + adCodeIdModel.getUnion());
                        return Boxing.boxBoolean(false);
                    }
                    adLayerModel2 = adLayerModel;
                    adCodeIdModel2 = adCodeIdModel;
                    adEventListener2 = adEventListener;
                    adInfo2 = adInfo;
                    try {
                        // This per-source limit, in milliseconds, bounds SelfRenderViewLoader
                        // separately from the position timeout in goKt.
                        long source_timeout = adLayerModel.getSource_timeout();
                        SelfRenderViewLoader selfRenderViewLoader = new SelfRenderViewLoader(createNativeUnifiedAd, adInfo,
                                adLayerModel, adCodeIdModel, adEventListener, null);
                        // Saved before the label change so that the view can be attached to the
                        // right AdInfo and listener on resume.
                        continuation2.L$0 = adLayerModel;
                        continuation2.L$1 = adCodeIdModel;
                        continuation2.L$2 = adEventListener;
                        continuation2.L$3 = adInfo;
                        continuation2.label = 1;
                        result = TimeoutKt.withTimeoutOrNull(source_timeout, selfRenderViewLoader, continuation2);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    if (label != 1) {
                        // Only labels 0 and 1 are ever set for this frame.
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    adInfo2 = (AdInfo) continuation2.L$3;
                    adEventListener2 = (AdEventListener) continuation2.L$2;
                    adCodeIdModel2 = (AdCodeIdModel) continuation2.L$1;
                    adLayerModel2 = (AdLayerModel) continuation2.L$0;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // A timeout's null casts to View without error, so a timeout returns false
                    // without reaching the error log below.
                    view = (View) result;
                    break loaded;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Only exceptions get here, and the exception is passed to AdLogger.logError together
            // with position, union and code id.
            AdLogger.logError(StringDecoder.decode("") + adLayerModel2.getAdPositionId() + StringDecoder.decode("")
                    + adCodeIdModel2.getUnion() + "" + adCodeIdModel2.getCode_id(), error);
            StringDecoder.decode("");
            StringDecoder.decode("");
            view = null;
        }
        // A non-null view is the only success signal. AdInfo is filled before onAdLoad so the
        // listener sees union, code id and view together.
        if (view != null) {
            adInfo2.setUnion(adCodeIdModel2.getUnion());
            adInfo2.setCodeId(adCodeIdModel2.getCode_id());
            adInfo2.setView(view);
            adEventListener2.onAdLoad(adInfo2);
            return Boxing.boxBoolean(true);
        }
        return Boxing.boxBoolean(false);
    }

    /**
     * Loads one splash adapter for a single code id. It returns boxed true only when
     * LoadSplashViewCoroutine completes with true within the source timeout; the adapter is then
     * attached through setSplashAdapter and onAdLoad is called. Otherwise it returns false, or
     * COROUTINE_SUSPENDED while waiting.
     */
    public final Object loadSplash(AdLayerModel adLayerModel, AdCodeIdModel adCodeIdModel, AdEventListener adEventListener,
            AdInfo adInfo, Continuation<? super Boolean> continuation) {
        @DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = 392, m = "loadSplash")
        final class LoadSplashContinuation extends ContinuationImpl {
            public Object L$0;
            public Object L$1;
            public Object L$2;
            public Object L$3;
            public Object L$4;
            public Object result;
            public int label;

            public LoadSplashContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit marks this frame as resuming, so loadSplash restores L$0 to L$4
                // instead of creating a new frame.
                label |= 0x80000000;
                return MadStrategyProvider.access$loadSplash(MadStrategyProvider.this, null, null, null, null, this);
            }
        }
        LoadSplashContinuation continuation2;
        resolved: {
            if ((Object) continuation instanceof LoadSplashContinuation) {
                continuation2 = (LoadSplashContinuation) (Object) continuation;
                int flags = continuation2.label;
                if ((flags & 0x80000000) != 0) {
                    // For example, 0x80000001 minus Integer.MIN_VALUE leaves step 1.
                    continuation2.label = flags - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            continuation2 = new LoadSplashContinuation(continuation);
        }
        Object result = continuation2.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation2.label;
        BaseSplashAd baseSplashAd;
        AdInfo adInfo2;
        AdEventListener adEventListener2;
        AdCodeIdModel adCodeIdModel2;
        boolean booleanValue;
        loaded: {
            AdLayerModel adLayerModel2;
            Exception error;
            failed: {
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    // Splash adapters need a current activity. Unlike the interstitial and reward
                    // loaders, no attempt line is logged before this check, so a missing activity
                    // leaves no trace.
                    Activity currentActivity = ActivityTracker.getCurrentActivity();
                    if (currentActivity == null) {
                        return Boxing.boxBoolean(false);
                    }
                    baseSplashAd = AdFactory.INSTANCE.createSplashAd(currentActivity, adCodeIdModel.getUnion(),
                            adCodeIdModel.getCode_id());
                    // A null adapter is logged with position and union, and false is returned
                    // without starting a timeout.
                    if (baseSplashAd == null) {
                        AdLogger.log(StringDecoder.decode("") + adLayerModel.getAdPositionId()
                                + StringDecoder.decode("") + adCodeIdModel.getUnion());
                        return Boxing.boxBoolean(false);
                    }
                    adLayerModel2 = adLayerModel;
                    adCodeIdModel2 = adCodeIdModel;
                    adEventListener2 = adEventListener;
                    adInfo2 = adInfo;
                    try {
                        long source_timeout = adLayerModel.getSource_timeout();
                        LoadSplashViewCoroutine loadSplashViewCoroutine = new LoadSplashViewCoroutine(baseSplashAd,
                                adEventListener, adInfo, adLayerModel, adCodeIdModel, null);
                        continuation2.L$0 = adLayerModel;
                        continuation2.L$1 = adCodeIdModel;
                        continuation2.L$2 = adEventListener;
                        continuation2.L$3 = adInfo;
                        continuation2.L$4 = baseSplashAd;
                        continuation2.label = 1;
                        // The source timeout bounds LoadSplashViewCoroutine, and a suspension
                        // passes the marker back to the caller.
                        result = TimeoutKt.withTimeoutOrNull(source_timeout, loadSplashViewCoroutine, continuation2);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    if (label != 1) {
                        // No step other than 0 and 1 is ever stored in this frame.
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    // The saved adapter is restored so that a resumed true result can still attach
                    // it to AdInfo.
                    baseSplashAd = (BaseSplashAd) continuation2.L$4;
                    adInfo2 = (AdInfo) continuation2.L$3;
                    adEventListener2 = (AdEventListener) continuation2.L$2;
                    adCodeIdModel2 = (AdCodeIdModel) continuation2.L$1;
                    adLayerModel2 = (AdLayerModel) continuation2.L$0;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // A timeout's null fails this unboxing, so an elapsed source timeout is logged
                    // through Log.e and AdLogger like any other exception and returns false.
                    booleanValue = (Boolean) result;
                    break loaded;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Every caught exception, including the timeout case, is written with its stack trace
            // to Log.e before the AdLogger line.
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), error);
            AdLogger.log(StringDecoder.decode("") + adLayerModel2.getAdPositionId() + StringDecoder.decode("")
                    + adCodeIdModel2.getUnion() + "" + adCodeIdModel2.getCode_id());
            StringDecoder.decode("");
            StringDecoder.decode("");
            booleanValue = false;
        }
        // Only a true result writes union, code id and the splash adapter to AdInfo. False leaves
        // the shared object unchanged.
        if (booleanValue) {
            adInfo2.setUnion(adCodeIdModel2.getUnion());
            adInfo2.setCodeId(adCodeIdModel2.getCode_id());
            adInfo2.setSplashAdapter(baseSplashAd);
            adEventListener2.onAdLoad(adInfo2);
            return Boxing.boxBoolean(true);
        }
        return Boxing.boxBoolean(false);
    }
}
