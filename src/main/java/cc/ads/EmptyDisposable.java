/*
 * Provides two shared placeholder disposables that also act as an always-empty fusion queue:
 * offers throw, poll returns null, and clear and dispose do nothing. The static helpers pass
 * INSTANCE to the observer's onSubscribe before sending an error or completion, which keeps the
 * subscribe-first order that RxJava observers expect.
 */
package cc.ads;
import io.reactivex.Observer;
import io.reactivex.internal.fuseable.QueueDisposable;

public enum EmptyDisposable implements QueueDisposable<Object> {
	INSTANCE,
	NEVER;

	private EmptyDisposable() {
	}

	// Only INSTANCE reports itself as disposed
	@Override
	public boolean isDisposed() {
		return this == INSTANCE;
	}

	@Override
	public boolean offer(Object value) {
		throw new UnsupportedOperationException("Should not be called!");
	}

	@Override
	public boolean offer(Object v1, Object v2) {
		throw new UnsupportedOperationException("Should not be called!");
	}

	// Keeps only bit 2 of the requested mode
	@Override
	public int requestFusion(int mode) {
		// For example, mode 3 gives 2 and mode 1 gives 0.
		return mode & 2;
	}

	@Override
	public Object poll() throws Exception {
		return null;
	}

	@Override
	public boolean isEmpty() {
		return true;
	}

	@Override
	public void clear() {
	}

	@Override
	public void dispose() {
	}

	public static void error(Throwable e, Observer<?> observer) {
		observer.onSubscribe(INSTANCE);
		observer.onError(e);
	}

	public static void complete(Observer<?> observer) {
		observer.onSubscribe(INSTANCE);
		observer.onComplete();
	}
}
