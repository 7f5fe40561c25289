package cc.ads;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptions {

    /**
     * 处理未捕获的协程异常。
     */
    public static final void handleUncaught(
            CoroutineContext ctx,
            Throwable throwable
    ) {
        try {
            CoroutineExceptionHandler handler =
                    ctx.get(CoroutineExceptionHandler.d0);
            if (handler != null) {
                handler.handleException(ctx, throwable);
                return;
            }
        } catch (Throwable thrown) {
            Throwable merged =
                    mergeExceptions(throwable, thrown);
            ExceptionReportingUtil.report(ctx, merged);
            return;
        }
        ExceptionReportingUtil.report(ctx, throwable);
    }

    public static final Throwable mergeExceptions(
            Throwable source,
            Throwable additional
    ) {
        if (source == additional) {
            return source;
        } else {
            RuntimeException merged = new RuntimeException(
                    "Exception while trying to handle coroutine exception",
                    additional
            );
            ThrowableUtil.addSuppressed(merged, source);
            return merged;
        }
    }
}
