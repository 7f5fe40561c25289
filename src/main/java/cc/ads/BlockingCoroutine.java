/*
 * Runs a coroutine to completion while blocking the calling thread. joinBlocking loops, running
 * events from the optional event loop and parking between them until the coroutine completes, and
 * afterCompletion unparks the owner thread when completion happens on some other thread. Because
 * only ownerThread is ever unparked, the thread that calls joinBlocking must be the one passed in
 * as ownerThread. Once the loop ends, the final state is unboxed and either returned or its
 * failure cause is rethrown.
 */
package cc.ads;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.AbstractTimeSourceKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.JobSupportKt;

import java.util.concurrent.locks.LockSupport;

public final class BlockingCoroutine<T> extends AbstractCoroutine<T> {
    /**
     * The interruptibly blocked thread.
     */
    public final Thread ownerThread;

    /**
     * The event loop driven while blocking, if any.
     */
    public final EventLoop eventLoop;


    public BlockingCoroutine(CoroutineContext parentContext, Thread ownerThread, EventLoop eventLoop) {
        super(parentContext, true, true);
        this.ownerThread = ownerThread;
        this.eventLoop = eventLoop;
    }

    @Override
    public boolean isScopedCoroutine() {
        return true;
    }

    @SuppressWarnings("unchecked")
    public final T joinBlocking() {
        try {
            AbstractTimeSourceKt.getTimeSource();

            try {
                if (eventLoop != null) {
                    // Marks the event loop as in use while this thread drives it; the matching
                    // decrement sits in the finally block so the count stays balanced when the
                    // loop exits through an interrupt or an exception.
                    eventLoop.incrementUseCount(false);
                }
                try {
                    for (; ; ) {
                        // Thread.interrupted also clears the interrupt flag; the coroutine is
                        // cancelled with the same InterruptedException that is then thrown, so the
                        // caller and the coroutine see one cause.
                        if (Thread.interrupted()) {
                            InterruptedException ex = new InterruptedException();
                            cancelCoroutine(ex);
                            throw ex;
                        }

                        // With no event loop the park is unbounded, and only the unpark from
                        // afterCompletion or a spurious wakeup resumes the loop; otherwise
                        // processNextEvent runs one queued task and returns how long to wait for
                        // the next.
                        long parkNanos = eventLoop == null ? Long.MAX_VALUE : eventLoop.processNextEvent();

                        // Checked after processing an event, so a task that finishes the coroutine
                        // ends the loop without a needless park.
                        if (isCompleted())
                            break;

                        AbstractTimeSourceKt.getTimeSource();
                        LockSupport.parkNanos(this, parkNanos);
                    }
                } finally {
                    if (eventLoop != null) {
                        eventLoop.decrementUseCount(false);
                    }
                }
            } finally {
                AbstractTimeSourceKt.getTimeSource();
            }

            Object state = JobSupportKt.unboxState(getState$kotlinx_coroutines_core());
            CompletedExceptionally error = state instanceof CompletedExceptionally ? (CompletedExceptionally) state : null;
            // A failed coroutine keeps its exception wrapped in CompletedExceptionally, so the
            // cause is thrown instead of the wrapper being returned as a value.
            if (error != null) throw error.cause;
            return (T) state;
        } catch (Throwable thrown) {
            // Rethrows anything, checked or not, unchanged, without the method having to declare a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void afterCompletion(Object state) {
        // When completion happens on the owner thread itself, that thread is not parked at that
        // moment, so no unpark is needed.
        if (!Intrinsics.areEqual(Thread.currentThread(), ownerThread)) {
            Thread thread = ownerThread;

            AbstractTimeSourceKt.getTimeSource();


            LockSupport.unpark(thread);
        }

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
