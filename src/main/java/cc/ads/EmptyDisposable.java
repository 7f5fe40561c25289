package cc.ads;

public enum EmptyDisposable implements b01<Object> {
	INSTANCE,
	NEVER;

	private EmptyDisposable() {
	}

	// Only INSTANCE reports itself as disposed
	@Override
	public boolean g() {
		return this == INSTANCE;
	}

	@Override
	public boolean offer(Object value) {
		throw new UnsupportedOperationException("Should not be called!");
	}

	// Keeps only bit 2 of the requested mode
	@Override
	public int b(int mode) {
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

	public static void error(Throwable e, tp0<?> observer) {
		observer.onSubscribe(INSTANCE);
		observer.onError(e);
	}

	public static void complete(tp0<?> observer) {
		observer.onSubscribe(INSTANCE);
		observer.onComplete();
	}
}
