/*
 * Describes one package file: its path and size plus the PackageInfo read from it. The constructor
 * copies package name, application info, version name and version code out of packageInfo, so
 * packageInfo must not be null. These final fields keep the values it had at construction even if
 * its fields change later. The public fields and the getters return the same values.
 */
package com.solroto.clean.model;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

/** An installation package found on the storage. */
public class ApkFileInfo {
    public final String packageName;
    public final ApplicationInfo applicationInfo;
    public final String versionName;
    public final int versionCode;
    private final String filePath;
    private final long apkSize;
    private final PackageInfo packageInfo;

    public ApkFileInfo(String filePath, long apkSize, PackageInfo packageInfo) {
        this.filePath = filePath;
        this.apkSize = apkSize;
        this.packageInfo = packageInfo;
        this.packageName = packageInfo.packageName;
        this.applicationInfo = packageInfo.applicationInfo;
        this.versionName = packageInfo.versionName;
        this.versionCode = packageInfo.versionCode;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getApkSize() {
        return apkSize;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
