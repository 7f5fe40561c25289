/*
 * Four-level logging contract; the warning and error calls also take a Throwable.
 */
package cc.ads;

public interface Logger4 {

    void logInfo(String message);
    void logWarning(String message, Throwable throwable);
    void logError(String message, Throwable throwable);
    void logDebug(String message);

}
