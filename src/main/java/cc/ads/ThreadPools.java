/*
 * Each call creates a new executor with one worker thread carrying the given name, so its tasks
 * run one after another on that thread.
 */
package cc.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Named single-thread executors. */
public final class ThreadPools {
    private ThreadPools() {
    }

    public static ExecutorService newExecutor(String name) {
        return Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, name));
    }
}
