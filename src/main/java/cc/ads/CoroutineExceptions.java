/*
 * Routes an uncaught coroutine exception to the handler found in the coroutine context, falling
 * back to the coroutines library's global handling when no handler is present or when the handler
 * itself throws.
 */
package cc.ads;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.ExceptionsKt;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptions {

    /**
     * 处理未捕获的协程异常。
     */
    public static final void handleUncaught(
            CoroutineContext ctx,
            Throwable throwable
    ) {
        // The lookup and the handler call share one try, so a failure in either is merged with the
        // original exception before the fallback runs.
        try {
            CoroutineExceptionHandler handler =
                    ctx.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(ctx, throwable);
                return;
            }
        } catch (Throwable thrown) {
            Throwable merged =
                    mergeExceptions(throwable, thrown);
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(ctx, merged);
            return;
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(ctx, throwable);
    }

    public static final Throwable mergeExceptions(
            Throwable source,
            Throwable additional
    ) {
        // The same instance means there is nothing to merge; otherwise the handler's exception
        // becomes the cause and the original is attached as suppressed.
        if (source == additional) {
            return source;
        } else {
            RuntimeException merged = new RuntimeException(
                    "Exception while trying to handle coroutine exception",
                    additional
            );
            ExceptionsKt.addSuppressed(merged, source);
            return merged;
        }
    }
}
