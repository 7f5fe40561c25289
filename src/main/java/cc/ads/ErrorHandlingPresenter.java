/*
 * A coroutine that reports any job exception to the uncaught-exception handling of its context.
 */
package cc.ads;
import kotlinx.coroutines.AbstractCoroutine;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public class ErrorHandlingPresenter extends AbstractCoroutine<Unit> {
    public ErrorHandlingPresenter(CoroutineContext coroutineContext, boolean z) {
        // Passes true as the second superclass argument and forwards the flag as the third.
        super(coroutineContext, true, z);
    }

    @Override
    public boolean handleJobException(Throwable th) {
        CoroutineExceptions.handleUncaught(getContext(), th);
        // Returning true tells the job machinery this exception has been handled.
        return true;
    }
}
