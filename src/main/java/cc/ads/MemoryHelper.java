/*
 * A single instance, reached through Companion.getInstance, turns ActivityManager.MemoryInfo into
 * a whole percentage of memory in use.
 */
package cc.ads;

import android.app.ActivityManager;
import android.content.Context;

/** The device's memory in use, from the ActivityManager. */
public final class MemoryHelper {

    public static final Companion Companion = new Companion();

    private static final MemoryHelper INSTANCE = new MemoryHelper();

    private MemoryHelper() {
    }

    public static final class Companion {
        public MemoryHelper getInstance() {
            return INSTANCE;
        }
    }

    // The memory in use, in percent of the total.
    public int getMemoryUsage(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(memoryInfo);
        // Guards against dividing by zero; a zero total reports 0.
        if (memoryInfo.totalMem <= 0) {
            return 0;
        }
        // Multiplies before dividing, in long arithmetic, and truncates; e.g. total 8000 and
        // available 2000 give 6000 * 100 / 8000 = 75.
        return (int) ((memoryInfo.totalMem - memoryInfo.availMem) * 100 / memoryInfo.totalMem);
    }
}
