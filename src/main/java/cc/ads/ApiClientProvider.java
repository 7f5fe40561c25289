/*
 * Static accessors over RxJava schedulers: io() and scheduler() return the same io pool,
 * backgroundScheduler the computation pool, mainThread the Android main looper.
 */
package cc.ads;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers of the app's background work and its results on the main thread.
 */
public final class ApiClientProvider {

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    /** Scheduler the network calls run on. */
    public static Scheduler scheduler() {
        return Schedulers.io();
    }

    /** Scheduler of delayed background work. */
    public static Scheduler backgroundScheduler() {
        // The computation pool is sized to the CPU core count, so a blocking call holds one of
        // those few threads.
        return Schedulers.computation();
    }
}
