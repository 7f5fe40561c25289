package com.solroto.clean.ui.clean;

import cc.ads.Continuation;
import cc.ads.CoroutineIntrinsics;
import cc.ads.CoroutineScope;
import cc.ads.DebugMetadata;
import cc.ads.Function2;
import cc.ads.NumberBoxer;
import cc.ads.ResultKt;
import cc.ads.StringDecoder;
import cc.ads.SuspendLambda;
import cc.ads.Unit;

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
        CoroutineIntrinsics.getCoroutineSuspended();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ResultKt.throwOnFailure(result);
            this.model.getScanJunkListener().invoke(NumberBoxer.box(this.model.totalJunk));
            return Unit.INSTANCE;
        }
    }
}
