/*
 * ThreadPoolExecutor whose worker threads come from a NamedThreadFactory built from a prefix. Some
 * constructors wrap a caller-supplied factory, and some take a rejection handler. All four
 * constructors end the same way: when allowsCoreThreadTimeOut is set, core threads are allowed to
 * time out only if the keep-alive time is positive.
 */
package cc.ads;
import com.didiglobal.booster.instrument.NamedThreadFactory;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NamedThreadPoolExecutor extends ThreadPoolExecutor {
    public NamedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, String prefix, boolean allowsCoreThreadTimeOut) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, new NamedThreadFactory(prefix));

        if (allowsCoreThreadTimeOut) {
            // allowCoreThreadTimeOut(true) throws IllegalArgumentException when the keep-alive
            // time is zero, so the positive-time check turns that case into false instead of a
            // failure; for example, a keepAliveTime of 0 keeps core threads permanent even when
            // the flag is set.
            allowCoreThreadTimeOut(getKeepAliveTime(unit) > 0);

        }

    }

    /**
     * Same as the first constructor, except that the naming factory is built around threads from
     * parentThreadFactory.
     */
    public NamedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory parentThreadFactory, String prefix, boolean allowsCoreThreadTimeOut) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, new NamedThreadFactory(parentThreadFactory, prefix));

        if (allowsCoreThreadTimeOut) {
            allowCoreThreadTimeOut(getKeepAliveTime(unit) > 0);

        }

    }

    public NamedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler, String prefix, boolean allowsCoreThreadTimeOut) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, new NamedThreadFactory(prefix), handler);

        if (allowsCoreThreadTimeOut) {
            allowCoreThreadTimeOut(getKeepAliveTime(unit) > 0);

        }
    }

    public NamedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory parentThreadFactory, RejectedExecutionHandler handler, String prefix, boolean allowsCoreThreadTimeOut) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, new NamedThreadFactory(parentThreadFactory, prefix), handler);

        if (allowsCoreThreadTimeOut) {
            allowCoreThreadTimeOut(getKeepAliveTime(unit) > 0);

        }
    }

}
