/*
 * Holds either data or a throwable. Success is decided only by whether the error is null.
 */
package cc.ads;

/** Result of a view-model load posted through LiveData: data on success, the throwable on error. */
public final class Resource<T> {
    private final T data;
    private final Throwable error;

    private Resource(T data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    public static <T> Resource<T> success(T data) {
        // success(null) still counts as a success.
        return new Resource<>(data, null);
    }

    public static <T> Resource<T> error(Throwable error) {
        // error(null) builds a resource that reports success with null data.
        return new Resource<>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    public boolean isError() {
        return error != null;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }
}
