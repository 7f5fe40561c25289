/*
 * Immutable status with an optional message, made only through the three factories. The message is
 * null except in an error state. Status is a plain int compared against LOADING, SUCCESS and
 * ERROR.
 */
package cc.ads;

/**
 * The data-loading state that {@link StatefulViewModelApi} posts: loading, then the data or an error message.
 */
public final class DataLoadingState {
    public static final int LOADING = 0;
    public static final int SUCCESS = 1;
    public static final int ERROR = 2;

    public final int status;
    public final String message;

    private DataLoadingState(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public static DataLoadingState loading() {
        return new DataLoadingState(LOADING, null);
    }

    public static DataLoadingState success() {
        return new DataLoadingState(SUCCESS, null);
    }

    /**
     * The message is stored exactly as given, and that includes null.
     */
    public static DataLoadingState error(String message) {
        return new DataLoadingState(ERROR, message);
    }
}
