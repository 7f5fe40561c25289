/*
 * Operator that replaces an upstream error with one value from valueSupplier and then completes;
 * items and completion pass through unchanged. subscribeActual wraps each downstream observer in
 * an OnErrorReturnObserver, which also serves as the Disposable handed downstream.
 */
package cc.ads;

public final class OnErrorReturnOperator<T> extends AbstractUpstreamOperator<T, T> {
    public final Function<? super Throwable, ? extends T> valueSupplier;

    public OnErrorReturnOperator(ObservableSource<T> source,
            Function<? super Throwable, ? extends T> valueSupplier) {
        super(source);
        this.valueSupplier = valueSupplier;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(
                new OnErrorReturnObserver<T>(observer, valueSupplier));
    }

    public static final class OnErrorReturnObserver<T> implements Observer2<T>, Disposable {
        public final Observer2<? super T> downstream;
        public final Function<? super Throwable, ? extends T> valueSupplier;
        public Disposable upstream;

        public OnErrorReturnObserver(Observer2<? super T> actual,
                Function<? super Throwable, ? extends T> valueSupplier) {
            this.downstream = actual;
            this.valueSupplier = valueSupplier;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Only a subscription accepted by SubscriptionHelper.validate is stored and announced
            // downstream.
            if (SubscriptionHelper.validate(upstream, disposable)) {
                upstream = disposable;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Relies on onSubscribe having set upstream before dispose or isDisposed is called.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onNext(T it) {
            downstream.onNext(it);
        }

        @Override
        public void onError(Throwable t) {
            T v;
            try {
                v = valueSupplier.apply(t);
            } catch (Throwable e) {
                // If the supplier itself throws, the downstream receives a CompositeException
                // holding both the original error and the supplier's error.
                Exceptions.throwIfFatal(e);
                downstream.onError(new CompositeException(t, e));
                return;
            }
            // A null replacement becomes a NullPointerException whose cause is the original error.
            if (v == null) {
                NullPointerException npe = new NullPointerException("The supplied value is null");
                npe.initCause(t);
                downstream.onError(npe);
                return;
            }

            // On success the error becomes a final onNext followed by onComplete, so the
            // downstream never sees onError here.
            downstream.onNext(v);
            downstream.onComplete();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
