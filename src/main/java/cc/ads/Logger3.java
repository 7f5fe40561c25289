/*
 * Static logging facade that forwards each call to a replaceable delegate.
 */
package cc.ads;

public class Logger3 {
    /**
     * Public and mutable, so assigning another Logger4 redirects all later log calls.
     */
    public static Logger4 delegate = new DefaultLogger4();

    public static void info(String str) {
        delegate.logInfo(str);
    }

    public static void error(String str, Throwable th) {
        delegate.logError(str, th);
    }

    public static void debug(String str) {
        delegate.logDebug(str);
    }

    public static void warning(String str, Throwable th) {
        delegate.logWarning(str, th);
    }
}
