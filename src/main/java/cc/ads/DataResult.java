/*
 * Immutable result made only by success or failure. success leaves the throwable null and failure
 * leaves the data null. Both keep the request's callback, so a receiver can match each answer to
 * the request it belongs to.
 */
package cc.ads;

/**
 * The outcome of one load: the data on success, the error otherwise, and the request it answers.
 */
public final class DataResult<M> {
    private final M data;
    private final Throwable throwable;
    private final DataCallback callback;

    private DataResult(M data, Throwable throwable, DataCallback callback) {
        this.data = data;
        this.throwable = throwable;
        this.callback = callback;
    }

    public static <M> DataResult<M> success(M data, DataCallback callback) {
        return new DataResult<>(data, null, callback);
    }

    public static <M> DataResult<M> failure(Throwable throwable, DataCallback callback) {
        return new DataResult<>(null, throwable, callback);
    }

    /**
     * Success depends only on a null throwable, so success(null, cb) still counts as success, with
     * null data.
     */
    public boolean isSuccess() {
        return throwable == null;
    }

    public M getData() {
        return data;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public DataCallback getCallback() {
        return callback;
    }
}
