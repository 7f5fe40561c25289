package cc.ads;

import java.util.concurrent.locks.LockSupport;

public final class BlockingCoroutine<T> extends CoroutineBase<T> {
    /**
     * The interruptibly blocked thread.
     */
    public final Thread ownerThread;

    /**
     * The event loop driven while blocking, if any.
     */
    public final TaskEventLoop eventLoop;


    public BlockingCoroutine(ExecutionContext parentContext, Thread ownerThread, TaskEventLoop eventLoop) {
        super(parentContext, true, true);
        this.ownerThread = ownerThread;
        this.eventLoop = eventLoop;
    }

    @Override
    public boolean isScoped() {
        return true;
    }

    @SuppressWarnings("unchecked")
    public final T joinBlocking() {
        try {
            TimeSourceHolder.current();

            try {
                if (eventLoop != null) {
                    TaskEventLoop.incrementUseCount(eventLoop, false, 1, null);
                }
                try {
                    for (; ; ) {
                        if (Thread.interrupted()) {
                            InterruptedException ex = new InterruptedException();
                            cancelWith(ex);
                            throw ex;
                        }

                        long parkNanos = eventLoop == null ? Long.MAX_VALUE : eventLoop.processNextEvent();

                        if (isCompleted())
                            break;

                        TimeSourceHolder.current();
                        LockSupport.parkNanos(this, parkNanos);
                    }
                } finally {
                    if (eventLoop != null) {
                        TaskEventLoop.decrementUseCount(eventLoop, false, 1, null);
                    }
                }
            } finally {
                TimeSourceHolder.current();
            }

            Object state = StateBoxing.unbox(getState());
            CompletedWithError error = state instanceof CompletedWithError ? (CompletedWithError) state : null;
            if (error != null) throw error.cause;
            return (T) state;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void afterCompletion(Object state) {
        if (!Preconditions.areEqual(Thread.currentThread(), ownerThread)) {
            Thread thread = ownerThread;

            TimeSourceHolder.current();


            LockSupport.unpark(thread);
        }

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
