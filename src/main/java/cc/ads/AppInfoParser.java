/*
 * parseApp fills an AppInfoBean from an archive path: path and file size always, then package
 * name, label, icon and install state when the archive parses.
 */
package cc.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.io.File;

public class AppInfoParser {

    /** Reads the label, icon and package of an APK file and whether that package is installed. */
    public static AppInfoBean parseApp(Context context, String path) {
        AppInfoBean bean = new AppInfoBean();
        bean.path = path;
        bean.packageSize = new File(path).length();
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(path, 0);
        // An unparsable archive yields a bean with only path and size; size is 0 for a missing
        // file.
        if (info == null || info.applicationInfo == null) {
            return bean;
        }
        ApplicationInfo appInfo = info.applicationInfo;
        // Pointing the source paths at the archive lets loadLabel and loadIcon read its own
        // resources.
        appInfo.sourceDir = path;
        appInfo.publicSourceDir = path;
        bean.packageName = info.packageName;
        bean.name = String.valueOf(appInfo.loadLabel(pm));
        bean.icon = appInfo.loadIcon(pm);
        try {
            // Any installed version counts; the lookup throws NameNotFoundException when the
            // package is absent.
            pm.getPackageInfo(info.packageName, 0);
            bean.isInstall = true;
        } catch (PackageManager.NameNotFoundException e) {
            bean.isInstall = false;
        }
        return bean;
    }
}
