/*
 * Coroutine body, launched on the main dispatcher for each size the scanner reports, that passes
 * the view model's current totalJunk to the size listener.
 */
package com.solroto.clean.ui.clean;

import cc.ads.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "",
        f = "CleanViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UpdateJunkSizeTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final CleanViewModel model;

    public UpdateJunkSizeTask(CleanViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new UpdateJunkSizeTask(this.model, completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation completion) {
        return ((UpdateJunkSizeTask) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The body never suspends, so only label 0 is valid.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ResultKt.throwOnFailure(result);
            // Reads totalJunk when it runs, not when it was launched. If sizes 10 and 20 arrive
            // before either update runs, both updates report 30.
            this.model.getScanJunkListener().invoke(Boxing.boxLong(this.model.totalJunk));
            return Unit.INSTANCE;
        }
    }
}
