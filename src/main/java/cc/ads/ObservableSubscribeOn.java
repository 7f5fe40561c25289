/*
 * Operator that moves subscription work onto a scheduler. Subscribing wraps the downstream
 * observer, hands the wrapper to the downstream at once, then gives scheduler.c a task that passes
 * the wrapper to q.b. The wrapper forwards every signal unchanged and keeps two handles: the
 * scheduler's in itself and the upstream's in task. dispose applies ts.a to both.
 */
package cc.ads;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 操作的线程的切换
 */
public final class ObservableSubscribeOn<T> extends h1<T, T> {

    public final d81 scheduler;

    public ObservableSubscribeOn(kp0<T> source, d81 scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void X(final tp0<? super T> observer) {
        final SubscribeObserver<T> parent = new SubscribeObserver<T>(observer);
        // The downstream receives the wrapper before the task is scheduled, so it holds a dispose
        // handle from the very start.
        observer.onSubscribe(parent);
        //设置线程的调度
        parent.setDisposable(scheduler.c(new SubscribeTask(parent)));
    }

    public static final class SubscribeObserver<T> extends AtomicReference<ps> implements tp0<T>, ps {
        private static final long serialVersionUID = 8094547886072529208L;
        public final tp0<? super T> downstream;
        public final AtomicReference<ps> task;

        public SubscribeObserver(tp0<? super T> downstream) {
            this.downstream = downstream;
            this.task = new AtomicReference<ps>();
        }

        /**
         * Stores the handle returned by scheduler.c in this AtomicReference through ts.j, separate
         * from the upstream handle kept in task.
         */
        public void setDisposable(ps d) {
            ts.j(this, d);
        }

        @Override
        public void dispose() {
            // The upstream slot is handled first, then this object's own slot.
            ts.a(task);
            ts.a(this);
        }

        // Whether this observer has been disposed
        @Override
        public boolean g() {
            // Checks only this object's own slot, which holds the scheduler handle, and not task.
            return ts.b(get());
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onSubscribe(ps d) {
            ts.j(task, d);
        }
    }

    public final class SubscribeTask implements Runnable {

        public final SubscribeObserver<T> parent;

        public SubscribeTask(SubscribeObserver<T> parent) {
            this.parent = parent;
        }

        @Override
        public void run() {
            // q belongs to the superclass and is reached through the outer instance, which is why
            // SubscribeTask is an inner class and not static.
            ObservableSubscribeOn.this.q.b(parent);
        }
    }
}
