/*
 * Both public methods rerun queryApps, which asks PackageManager for launcher activities, keeps
 * one PackageInfo per non-system package that is neither this app nor on WhiteListManager's list,
 * sorts the newest update first and turns each into a FirstJunkInfo; getRecentJunk takes from the
 * front of that order and getOldJunk from the back.
 */
package cc.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps one-key accelerate can release where the running processes of other apps cannot be read (Android 5.1+):
 * the launchable user apps outside the white list, the most recently updated first.
 */
public final class JunkQueryHelper {
    private JunkQueryHelper() {
    }

    /** Up to {@code count} of the most recently updated apps. */
    public static ArrayList<FirstJunkInfo> getRecentJunk(Context context, int count) {
        List<FirstJunkInfo> all = queryApps(context);
        // Five apps and count 3 give the three newest; a count above the size gives all of them. A
        // negative count makes subList throw.
        return new ArrayList<>(all.subList(0, Math.min(count, all.size())));
    }

    /** Up to {@code count} of the apps updated longest ago. */
    public static ArrayList<FirstJunkInfo> getOldJunk(Context context, int count) {
        List<FirstJunkInfo> all = queryApps(context);
        ArrayList<FirstJunkInfo> old = new ArrayList<>();
        // Walks from the oldest end; e.g. update times sorted 300, 200, 100 with count 2 give 100
        // then 200. A count of 0 or less gives an empty list.
        for (int i = all.size() - 1; i >= 0 && old.size() < count; i--) {
            old.add(all.get(i));
        }
        return old;
    }

    private static List<FirstJunkInfo> queryApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<String> whiteList = WhiteListManager.getWhiteList();
        List<PackageInfo> packages = new ArrayList<>();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String packageName = info.activityInfo.packageName;
            // This app and white-listed packages are dropped before the package lookup.
            if (packageName.equals(context.getPackageName()) || whiteList.contains(packageName)) {
                continue;
            }
            // A package removed between the query and this lookup throws NameNotFoundException and
            // is skipped.
            try {
                PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
                // An app with several launcher activities comes back once per activity; contains
                // keeps only its first entry.
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !contains(packages, packageName)) {
                    packages.add(packageInfo);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        // Descending by lastUpdateTime, because b is compared before a.
        packages.sort((a, b) -> Long.compare(b.lastUpdateTime, a.lastUpdateTime));
        List<FirstJunkInfo> list = new ArrayList<>();
        for (PackageInfo packageInfo : packages) {
            FirstJunkInfo info = new FirstJunkInfo();
            info.setAppPackageName(packageInfo.packageName);
            info.setAppName(String.valueOf(packageInfo.applicationInfo.loadLabel(pm)));
            info.setGarbageIcon(packageInfo.applicationInfo.loadIcon(pm));
            // Every app starts selected.
            info.setAllchecked(true);
            list.add(info);
        }
        return list;
    }

    /**
     * A linear scan by package name.
     */
    private static boolean contains(List<PackageInfo> packages, String packageName) {
        for (PackageInfo info : packages) {
            if (info.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
