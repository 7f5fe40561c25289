/*
 * scan walks a folder tree depth first, parsing each file ending in .apk and adding those the
 * PackageManager can read to one list that getApkFiles returns.
 */
package cc.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solroto.clean.model.ApkFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Walks folders for installation packages (.apk) and reads each one's package. */
public class ApkScanner {
    private final PackageManager packageManager;
    /**
     * Results accumulate across scan calls; getApkFiles returns this live list, not a copy.
     */
    private final List<ApkFileInfo> apkFiles = new ArrayList<>();

    public ApkScanner(Context context) {
        packageManager = context.getPackageManager();
    }

    public void scan(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a plain file, a missing folder or one that cannot be read, so
        // nothing is scanned there.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file);
            } else if (file.getName().toLowerCase().endsWith(".apk")) {
                PackageInfo info = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), 0);
                // Archives the PackageManager cannot parse come back null and are left out.
                if (info != null) {
                    apkFiles.add(new ApkFileInfo(file.getAbsolutePath(), file.length(), info));
                }
            }
        }
    }

    public List<ApkFileInfo> getApkFiles() {
        return apkFiles;
    }
}
