/*
 * Child coroutine body that fetches APK junk from the view model's scanner and sends it, wrapped
 * as APK_JUNK, to dispatchScanningJunkResult. It runs once without suspending, as the second task
 * awaited by the outer scan, on the thread the IO dispatcher gives it.
 */
package com.solroto.clean.ui.clean;

import cc.ads.CollectionUtils;
import cc.ads.StringDecoder;

import com.solroto.clean.model.JunkWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.solroto.clean.ui.clean.CleanViewModel$scanningJunk$1$task2$1",
        f = "CleanViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class QueryApkJunkTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The body never suspends, so only label 0 is valid.
    public int label;
    public final CleanViewModel model;

    public QueryApkJunkTask(CleanViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new QueryApkJunkTask(this.model, completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation completion) {
        return ((QueryApkJunkTask) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ResultKt.throwOnFailure(result);
            List apkJunk = this.model.getMFileQueryUtils().getApkJunk();
            // When the first call returns an empty list, the scanner is asked a second time and
            // that result is appended to the first list, so the list returned must accept addAll.
            // The wrapper is dispatched even if the list is still empty.
            if (CollectionUtils.isEmpty(apkJunk)) {
                List<FirstJunkInfo> moreApkJunk = this.model.getMFileQueryUtils().getApkJunk();
                // The second result must be non-null, or the check throws.
                Intrinsics.checkNotNullExpressionValue(moreApkJunk, StringDecoder.decode(""));
                apkJunk.addAll(moreApkJunk);
            }

            // Merging into the APK group happens on this coroutine's thread.
            this.model.dispatchScanningJunkResult(new JunkWrapper(ScanningResultType.APK_JUNK, apkJunk));
            return Unit.INSTANCE;
        }
    }
}
