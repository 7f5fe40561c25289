/*
 * Mutable record of one scan result, filled through setters and read by whatever shows or cleans
 * it. Besides names, sizes, icon and version, it carries a flag for whole-entry selection
 * (allchecked), flags for the careful and uncareful parts, and a pid. Child entries are appended
 * with addSecondJunk. getSubGarbages returns that same list, not a copy, so changes made through
 * it change this entry.
 */
package com.solroto.clean.ui.main.bean;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/** One junk entry of a scan (an app's cache, an ad folder, a running app, an apk...) with its files. */
public class FirstJunkInfo {
    /**
     * Whole-entry selection flag, read by isAllchecked.
     */
    private boolean allchecked;
    /**
     * Stored as given; it isn't recomputed from subGarbages.
     */
    private long totalSize;
    private String appPackageName;
    private String garbageType;
    private String appName;
    private String appGarbageName;
    private Drawable garbageIcon;
    private String descp;
    private boolean apkInstalled;
    private int pid;
    private boolean isthreeLevel;
    /**
     * Separate check states for the careful and uncareful parts of the entry.
     */
    private boolean carefulIsChecked;
    private boolean uncarefulIsChecked;
    private String garbageCatalog;
    private String versionName;
    private int versionCode;
    /**
     * Final and created with the object, so the list exists from the start and is never replaced;
     * only its contents change.
     */
    private final List<SecondJunkInfo> subGarbages = new ArrayList<>();

    public void setAllchecked(boolean allchecked) {
        this.allchecked = allchecked;
    }

    public boolean isAllchecked() {
        return allchecked;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public void setGarbageType(String garbageType) {
        this.garbageType = garbageType;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppGarbageName(String appGarbageName) {
        this.appGarbageName = appGarbageName;
    }

    public Drawable getGarbageIcon() {
        return garbageIcon;
    }

    public void setGarbageIcon(Drawable garbageIcon) {
        this.garbageIcon = garbageIcon;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setApkInstalled(boolean apkInstalled) {
        this.apkInstalled = apkInstalled;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setIsthreeLevel(boolean isthreeLevel) {
        this.isthreeLevel = isthreeLevel;
    }

    public void setCarefulIsChecked(boolean carefulIsChecked) {
        this.carefulIsChecked = carefulIsChecked;
    }

    public void setUncarefulIsChecked(boolean uncarefulIsChecked) {
        this.uncarefulIsChecked = uncarefulIsChecked;
    }

    public String getGarbageCatalog() {
        return garbageCatalog;
    }

    public void setGarbageCatalog(String garbageCatalog) {
        this.garbageCatalog = garbageCatalog;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public List<SecondJunkInfo> getSubGarbages() {
        // Returns the live list, so adding through it has the same effect as addSecondJunk.
        return subGarbages;
    }

    public void addSecondJunk(SecondJunkInfo junk) {
        subGarbages.add(junk);
    }
}
