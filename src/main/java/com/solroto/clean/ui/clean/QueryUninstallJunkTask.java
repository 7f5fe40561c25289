/*
 * Child coroutine body that runs the scanner's uninstall-junk pass and dispatches the list as an
 * UNINSTALL_JUNK wrapper. It is the third deferred awaited by the outer scan, and it completes
 * without suspending.
 */
package com.solroto.clean.ui.clean;

import cc.ads.StringDecoder;

import com.solroto.clean.model.JunkWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.solroto.clean.ui.clean.CleanViewModel$scanningJunk$1$task3$1",
        f = "CleanViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class QueryUninstallJunkTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The body never suspends, so only label 0 is valid.
    public int label;
    public final CleanViewModel model;

    public QueryUninstallJunkTask(CleanViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new QueryUninstallJunkTask(this.model, completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation completion) {
        return ((QueryUninstallJunkTask) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ResultKt.throwOnFailure(result);
            // The dispatch adds the sub-entry file counts to fileCount and flags the uninstall
            // group finished.
            ArrayList<FirstJunkInfo> uninstallJunk = this.model.getMFileQueryUtils().scanUninstalledJunk();
            this.model.dispatchScanningJunkResult(new JunkWrapper(ScanningResultType.UNINSTALL_JUNK, uninstallJunk));
            return Unit.INSTANCE;
        }
    }
}
