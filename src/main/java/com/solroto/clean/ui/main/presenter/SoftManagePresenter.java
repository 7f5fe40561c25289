/*
 * Lists non-system installed packages, minus one fixed package and those in a saved filter set,
 * and attaches a size to each before showing them. On Android O and later, sizes come from
 * StorageStatsManager, summed over every storage volume and appended to sizes in apps order.
 * Earlier versions ask PackageManager through reflection with one PkgSizeObserver per app, whose
 * callbacks write sizes straight into the beans and count answers in legacySizesReceived. Both
 * paths end in updateView, and on O and later without usage access the list is shown without
 * sizes.
 */
package com.solroto.clean.ui.main.presenter;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.Process;
import android.os.RemoteException;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cc.ads.BasePresenter;
import cc.ads.PreferenceUtils;
import cc.ads.RxActivityHelper;
import cc.ads.StringDecoder;

import com.solroto.clean.ui.main.activity.SoftManageActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class SoftManagePresenter extends BasePresenter<SoftManageActivity, RxActivityHelper> {

    public List<AppInfoBean> apps = new ArrayList<>();
    public List<Long> sizes = new ArrayList<>();
    /**
     * Counts legacy size answers; it is only changed on the main thread and is reset by reload.
     */
    private int legacySizesReceived;

    public RxAppCompatActivity activity;

    public SoftManagePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasUsageAccess(Context context) {
        if (Build.VERSION.SDK_INT < 21) return false;

        AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
        int mode = appOps.checkOpNoThrow(StringDecoder.decode(""), Process.myUid(), context.getPackageName());

        return (mode == AppOpsManager.MODE_DEFAULT) ? (context.checkCallingOrSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) : (mode == AppOpsManager.MODE_ALLOWED);
    }

    /**
     * apps is appended to, so reload clears it first to avoid duplicates.
     */
    public void loadApps() {
        SharedPreferences sps = PreferenceUtils.getNamedPrefs(activity, StringDecoder.decode(""), Context.MODE_PRIVATE);

        List<PackageInfo> packages = activity.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {

            PackageInfo packageInfo = packages.get(i);
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }

            // The bean is built before the filter checks, and the filter set is read again for
            // each package.
            AppInfoBean appInfoBean = new AppInfoBean();
            appInfoBean.name = packageInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
            appInfoBean.icon = packageInfo.applicationInfo.loadIcon(activity.getPackageManager());
            appInfoBean.packageName = packageInfo.packageName;
            //过滤名单设置的packageName
            Set<String> filterApps = sps.getStringSet(StringDecoder.decode(""), new HashSet<String>());
            if (packageInfo.packageName.equals(StringDecoder.decode(""))) {
                continue;
            } else {
                if ((filterApps.size() > 0) && filterApps.contains(packageInfo.packageName)) {
                    continue;
                }
            }
            apps.add(appInfoBean);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !SoftManagePresenter.hasUsageAccess(activity)) {
            updateView();
        } else {
            // Requests go out in apps order, which keeps sizes aligned with apps. With no apps
            // this loop does not run and updateView is not called.
            for (int i = 0; i < apps.size(); i++) {
                AppInfoBean appInfoBean = apps.get(i);
                boolean last = (i == apps.size() - 1);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    loadSizeLegacy(appInfoBean.packageName, last);
                } else {
                    loadSizeOreo(appInfoBean.packageName, last);
                }
            }
        }

    }

    /**
     * Returns -1 when the package is not found.
     */
    public int getUid(Context context, String packageName) {
        int uid = -1;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            uid = ai.uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return uid;
    }

    /**
     * An empty name, or any failure to find or invoke the method, produces no callback, so
     * legacySizesReceived never reaches apps.size().
     */
    public void loadSizeLegacy(String mPackageName, boolean last) {
        if (!TextUtils.isEmpty(mPackageName)) {
            PackageManager pm = activity.getPackageManager();
            try {
                Method method = pm.getClass().getMethod(StringDecoder.decode(""), String.class, IPackageStatsObserver.class);
                method.invoke(pm, new Object[]{mPackageName, new PkgSizeObserver(mPackageName, last)});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取应用的代码大小
     */
    public class PkgSizeObserver extends IPackageStatsObserver.Stub {
        private String mPackageName;
        private boolean mIsLast;

        public PkgSizeObserver(String packageName, boolean isLast) {
            this.mPackageName = packageName;
            this.mIsLast = isLast;
        }

        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded)
                throws RemoteException {
            // Answers come on binder threads in any order: each size goes to its own app, the view is updated on
            // the main thread once every app has answered.
            activity.runOnUiThread(() -> {
                for (AppInfoBean app : apps) {
                    if (app.packageName.equals(mPackageName)) {
                        app.packageSize = pStats.codeSize;
                    }
                }
                // With 3 apps, the third answer makes the count 3; sizes stays empty on this path,
                // so updateView just shows apps.
                if (++legacySizesReceived == apps.size()) {
                    updateView();
                }
            });
        }
    }

    /**
     * Runs synchronously and appends one entry to sizes per call. A volume without a UUID is
     * queried as UUID_DEFAULT, and one whose query throws IOException adds nothing; e.g.
     * 40,000,000 and 5,000,000 app bytes give 45,000,000.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void loadSizeOreo(String appPackageName, boolean last) {
        StorageStatsManager storageStatsManager = (StorageStatsManager) activity.getSystemService(StringDecoder.decode(""));
        StorageManager storageManager = (StorageManager) activity.getSystemService(StringDecoder.decode(""));
        List<StorageVolume> storageVolumes = storageManager.getStorageVolumes();
        long appBytes = 0;
        //多设备支持，获取用户手机上的所有存储设备的信息，每个应用的大小是各设备之和
        for (StorageVolume storageVolume : storageVolumes) {
            //UUID类似于身份证，对于每个存储设备来说都是惟一的
            String uuidStr = storageVolume.getUuid();
            UUID uuid = uuidStr == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuidStr);
            int uid = getUid(activity, appPackageName);
            //使用上面拿到的信息去查询应用信息了
            try {
                StorageStats storageStats = storageStatsManager.queryStatsForUid(uuid, uid);
                //此处只记录应用大小
                appBytes += storageStats.getAppBytes();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        sizes.add(appBytes);
        if (last) {
            updateView();
        }
    }

    public List<AppInfoBean> getApps() {
        return apps;
    }

    /**
     * When each app has an entry in sizes, the view is updated once before and once after sizes
     * are copied into the beans by index. Otherwise, the single final call shows apps as they are.
     */
    public void updateView() {
        if (apps.size() == sizes.size()) {
            mView.updateData(apps);
            for (int i = 0; i < apps.size(); i++) {
                apps.get(i).packageSize = sizes.get(i);
            }
        }
        mView.updateData(apps);
    }

    /**
     * Clears apps, sizes and the answer counter so indexes and counts restart at zero.
     */
    public void reload() {
        apps.clear();
        sizes.clear();
        legacySizesReceived = 0;
        loadApps();
    }
}
