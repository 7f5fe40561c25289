/*
 * Holds process-wide scheduler handles that are created once in the static initializer and then
 * read through static getters: the io handle comes from mn.a() and the compute handle from
 * sq.v.D(). getDefaultQueue does not cache anything and returns ih0.c on each call.
 */
package cc.ads;

public final class AppSchedulers {
    public static final AppSchedulers instance = new AppSchedulers();
    public static final nn ioScheduler;
    public static final nn computeScheduler;

    public static final nn getIoScheduler() {
        return ioScheduler;
    }

    public static final nn getComputeScheduler() {
        return computeScheduler;
    }

    public static final hh0 getDefaultQueue() {
        return ih0.c;
    }

    static {
        ioScheduler = mn.a();
        // Reads dl1.q so that dl1 is initialized first
        dl1 dispatcher = dl1.q;
        computeScheduler = sq.v.D();
    }
}
