/*
 * Copies ActivityManager's list of running processes into RunningProcessInfo objects. A static
 * flag decides whether the count is logged.
 */
package cc.ads;

import android.app.ActivityManager;
import android.content.Context;

import com.solroto.clean.CleanModule;

import java.util.ArrayList;
import java.util.List;

/** Lists the running app processes. */
public final class RunningProcessProvider {
    /**
     * Shared by all callers; it only decides whether the count is logged.
     */
    private static boolean enabled;

    private RunningProcessProvider() {
    }

    /** Turns the provider's logging on or off. */
    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static List<RunningProcessInfo> getRunningAppProcesses() {
        List<RunningProcessInfo> list = new ArrayList<>();
        // CleanModule's context must be non-null here.
        ActivityManager am = (ActivityManager) CleanModule.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // getRunningAppProcesses can return null, which gives an empty list.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                list.add(new RunningProcessInfo(process.processName, process.pid, process.uid));
            }
        }
        if (enabled) {
            LogUtil.i("running processes: " + list.size());
        }
        return list;
    }
}
