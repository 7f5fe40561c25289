/*
 * Holds the name, pid and uid of a process, all fixed; the package is derived from the name.
 */
package cc.ads;

/** A running app process as the scanner reads it. */
public class RunningProcessInfo {
    public final String processName;
    public final int pid;
    public final int uid;

    public RunningProcessInfo(String processName, int pid, int uid) {
        this.processName = processName;
        this.pid = pid;
        this.uid = uid;
    }

    /** The package: the process name up to its ':' suffix. */
    public String getPackageName() {
        int colon = processName.indexOf(':');
        // "com.a:push" gives "com.a", while a name that starts with ':' or has none is returned
        // whole.
        return colon > 0 ? processName.substring(0, colon) : processName;
    }
}
