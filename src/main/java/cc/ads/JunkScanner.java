/*
 * Collects cleanup candidates on an Android device and returns them as FirstJunkInfo parents that
 * hold SecondJunkInfo children. The candidates are per-app cache files and ad folders matched by
 * database path rules under external storage, files left by packages that are no longer installed,
 * APK archives found through a content query or through database-listed folders, and per-app
 * memory entries chosen by SDK level. Scans report progress through an optional ScanListener,
 * which is given package names as they are visited and sizes as they are counted. The installed
 * package list is loaded once per instance on first use and reused by later scans. The memory and
 * APK scans poll the cancelled flag and return partial results when it is set.
 */
package cc.ads;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.RequiresApi;

import com.solroto.clean.CleanModule;
import com.solroto.clean.R;
import com.solroto.clean.model.ApkFileInfo;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.model.path.AppPath;
import com.solroto.clean.model.path.UninstallList;
import com.solroto.clean.model.path.UselessApk;
import com.solroto.clean.ui.main.bean.AppMemoryInfo;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.PathData;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * One instance carries the scan settings and the caches shared between calls. Construct it only
 * after CleanModule can supply a context, because the constructor reads system services,
 * preferences and the installed application list straight away.
 */
public class JunkScanner {


    /**
     * Application context from CleanModule, used here for system services, resources, strings and
     * content queries.
     */
    public Context context;
    /**
     * Source of process lists and per-process PSS readings for the pre-API-20 loop and the
     * running-apps path.
     */
    public ActivityManager activityManager;
    public PackageManager packageManager;
    /**
     * Loaded once by PathDataLoader. scanUninstalledJunk only tests it for null: a null map ends
     * that scan with an empty list, although its rules come from the database.
     */
    public HashMap<String, PathData> pathDataMap;

    /**
     * When true, no icon Drawable is loaded for any result, so callers that only need sizes save
     * the PackageManager icon work.
     */
    public boolean skipIcons = false;
    /**
     * Read only by addSampledJunk. When true, the sampled base size stays at 50 MiB instead of
     * being multiplied by ScaleProvider's factor.
     */
    public boolean limitMode = false;
    /**
     * Polled at entry and inside the loops of the memory and APK scans. Once it is set, those
     * methods return what they have so far or an empty list. scanAppJunk and scanUninstalledJunk
     * never read it.
     */
    public boolean cancelled = false;

    /**
     * Preference string set captured once at construction. Only the memory scans consult it, in
     * addition to WhiteListManager, so later preference edits reach them only through a new
     * instance.
     */
    public final Set<String> whitelist;

    /**
     * installedApplications is a static list filled here, and findApplicationInfo iterates over
     * it, so the running-apps memory path relies on an instance having been built first. If the
     * lookup throws, the static keeps whatever value it held before.
     */
    public JunkScanner() {
        context = CleanModule.getContext();
        // The result is cast to ActivityManager, so the decoded service name must name that
        // service or the constructor throws ClassCastException.
        activityManager = (ActivityManager) context
                .getSystemService(StringDecoder.decode(""));
        packageManager = context.getPackageManager();
        // The whitelist is loaded before any scan and is not reloaded. isWhitelisted is the method
        // that rereads the preferences.
        whitelist = loadWhitelist();
        pathDataMap = PathDataLoader.load(context);
        if (packageManager != null) {
            try {
                // GET_UNINSTALLED_PACKAGES also lists packages that were removed but kept their
                // data, and findApplicationInfo matches against all of them.
                installedApplications = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }


    /**
     * Callbacks run on whatever thread runs the scan. onSizeFound receives one byte count per
     * counted item, so a listener that wants a grand total has to add the counts itself.
     */
    public interface ScanListener {
        void onSizeFound(long size);

        /**
         * Usually given a package name. addSampledJunk passes the storage prefix joined to the
         * package name, and the running-apps path passes a name derived from the process.
         */
        void onPackageScanned(String packageName);
    }

    /**
     * Optional. Every call site tests it for null before use, so scans run the same way with no
     * listener.
     */
    public ScanListener listener;

    public void setListener(ScanListener listener) {
        this.listener = listener;
    }

    /**
     * Recursively maps every non-empty file below baseDir.
     */
    public final void collectNonEmptyFiles(Map<String, String> outputData, File baseDir) {
        // A null listing (the path is not a directory, or it is unreadable) and an empty directory
        // both add nothing. Recursion uses one call per nested directory level. Zero-length files
        // are left out, and every kept absolute path maps to the same decoded constant.
        File[] listFiles = baseDir.listFiles();
        if (listFiles != null && listFiles.length > 0) {
            for (File file : listFiles) {
                if (file.isDirectory()) {
                    collectNonEmptyFiles(outputData, file);
                } else {
                    if (file.length() > 0) {
                        outputData.put(file.getAbsolutePath(), StringDecoder.decode(""));
                    }
                }
            }
        }
    }

    /**
     * Wraps the recursive collector with a fresh map. scanUninstalledJunk uses it, so the keys are
     * absolute paths of non-empty files and the values carry no per-file meaning.
     */
    public final Map<String, String> collectFiles(File baseDir) {
        Map<String, String> foundData = new HashMap<String, String>();
        collectNonEmptyFiles(foundData, baseDir);
        return foundData;
    }

    /**
     * Fresh-map wrapper around collectPathFilesInto. scanAppJunk merges the maps from several
     * AppPath rules into one.
     */
    public final Map<String, String> collectPathFiles(File dir, String packageName, AppPath path) {
        Map<String, String> foundData = new HashMap<String, String>();
        collectPathFilesInto(foundData, dir, packageName, path);
        return foundData;
    }

    /**
     * Walks baseDir recursively and records only regular files, never directories, keyed by
     * absolute path. The value is chosen by the rule's file_type. Zero-length files are kept here,
     * unlike in collectNonEmptyFiles, and packageName is passed down without being read.
     */
    public final void collectPathFilesInto(Map<String, String> foundData, File baseDir, String packageName, AppPath path) {
        File[] files = baseDir.listFiles();
        if (files != null) {
            for (File file : files) {

                String fileName = file.getName();
                if (file.isDirectory()) {
                    collectPathFilesInto(foundData, file, packageName, path);
                } else {
                    fileName = fileName.toLowerCase();

                    // Types 0 through 4 each store a decoded constant as the value. Any other
                    // file_type stores nothing, so the clean_type step below finds no value and
                    // the file is never reported.
                    switch (path.getFile_type()) {

                        case 0: {
                            foundData.put(file.getAbsolutePath(), StringDecoder.decode(""));
                            break;
                        }
                        case 1: {
                            foundData.put(file.getAbsolutePath(), StringDecoder.decode(""));
                            break;
                        }
                        case 2: {
                            foundData.put(file.getAbsolutePath(), StringDecoder.decode(""));
                            break;
                        }
                        case 3: {
                            foundData.put(file.getAbsolutePath(), StringDecoder.decode(""));
                            break;
                        }
                        case 4: {
                            foundData.put(file.getAbsolutePath(), StringDecoder.decode(""));
                            break;
                        }

                    }

                    // The decoded suffix is appended only when a non-empty value was stored and
                    // the rule's clean_type is 0. scanAppJunk later tests whether a value ends
                    // with a decoded marker to decide whether the item starts unchecked.
                    if (!TextUtils.isEmpty(foundData.get(file.getAbsolutePath())) && path.getClean_type() == 0) {

                        foundData.put(file.getAbsolutePath(), foundData.get(file.getAbsolutePath()) + StringDecoder.decode(""));

                    }


                }
            }

        }

    }


    public final Set<String> loadWhitelist() {
        // Opens a named preference file in mode 0 (private) through PreferenceUtils. isWhitelisted
        // repeats the same file and key lookup.
        SharedPreferences namedPrefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(),
                StringDecoder.decode(""), 0);
        // Falls back to a new empty HashSet when the key is absent. The set returned by
        // SharedPreferences must not be modified, and the code here only reads it.
        return namedPrefs.getStringSet(StringDecoder.decode(""), new HashSet<String>());
    }

    //系统缓存和主缓存
    public HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> scanAppJunk() {
        //包级别的垃圾信息
        ArrayList<FirstJunkInfo> genericJunks = new ArrayList<>();
        // genericJunks receives one cache parent per installed package that is not whitelisted and
        // whose matched files total more than zero bytes. adJunks receives the per-package ad
        // parents that pass the same test, plus one entry for each existing AdFileMap folder. The
        // two lists are returned under CACHE_JUNK and AD_JUNK.
        ArrayList<FirstJunkInfo> adJunks = new ArrayList<>();
        //遍历已安装的应用，查询特定目录中是否存在可清理的垃圾文件
        //扫描根路径
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("");
        // Fills the per-instance package list on first use. The memory and uninstalled scans reuse
        // it, so this instance never sees packages installed after its first scan.
        if (null == installedPackageInfos) {
            installedPackageInfos = loadInstalledPackages();
        }
        for (PackageInfo packageInfo : installedPackageInfos) {
            File emptyDir = new File(rootPath + packageInfo.packageName);
            File accessedDir = new File(rootPath + packageInfo.packageName + StringDecoder.decode(""));
            File cachesDir = new File(rootPath + packageInfo.packageName + StringDecoder.decode(""));

            //扫描缓存
            FirstJunkInfo parentCacheJunkInfo = new FirstJunkInfo();
            parentCacheJunkInfo.setAppName(getAppLabel(packageInfo.applicationInfo));
            // The parent starts as three-level with both check flags set.
            // setCarefulIsChecked(false) below clears the careful flag as soon as any child starts
            // unchecked.
            parentCacheJunkInfo.setIsthreeLevel(true);
            parentCacheJunkInfo.setUncarefulIsChecked(true);
            if (!skipIcons)
                parentCacheJunkInfo.setGarbageIcon(getAppIcon(packageInfo.applicationInfo));
            parentCacheJunkInfo.setAllchecked(true);
            parentCacheJunkInfo.setGarbageType(StringDecoder.decode(""));
            parentCacheJunkInfo.setAppPackageName(packageInfo.packageName);

            //扫描广告
            FirstJunkInfo parentAdJunkInfo = new FirstJunkInfo();
            parentAdJunkInfo.setAppName(getAppLabel(packageInfo.applicationInfo));
            if (!skipIcons)
                parentAdJunkInfo.setGarbageIcon(getAppIcon(packageInfo.applicationInfo));
            parentAdJunkInfo.setAllchecked(true);
            parentAdJunkInfo.setGarbageType(StringDecoder.decode(""));
            parentAdJunkInfo.setAppPackageName(packageInfo.packageName);

            // Called before the database lookup, so progress advances for every installed package
            // even when it has no rules.
            if (listener != null) {
                listener.onPackageScanned(packageInfo.packageName);
            }
            List<AppPath> cleanPaths = new ArrayList<AppPath>();

            // A failing DAO call is logged and treated as an empty rule list for this package.
            try {
                List<AppPath> list = AppDatabase.getInstance().cleanPathDao().queryByPackage(packageInfo.packageName);
                if (!CollectionUtils.isEmpty(list)) {
                    cleanPaths.addAll(list);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!CollectionUtils.isEmpty(cleanPaths)) {
                // Holds the merged results of all rules for the package. A file matched by two
                // rules keeps the value from the later rule.
                Map<String, String> testData = new HashMap<String, String>();
                for (AppPath path : cleanPaths) {

                    // Stored rule paths are relative. PathUtils.resolve produces the form that is
                    // joined under the external storage root, and an empty result skips the rule.
                    String savePath = PathUtils.resolve(path.getFile_path());
                    if (!TextUtils.isEmpty(savePath)) {
                        Map<String, String> currentData = collectPathFiles(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + savePath), packageInfo.packageName, path);
                        for (Map.Entry<String, String> entry : currentData.entrySet()) {
                            testData.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                for (Map.Entry<String, String> entry : testData.entrySet()) {
                    // A key that names a directory is summed through buildSecondJunk and kept only
                    // with at least one file and a positive byte total. buildSecondJunk deletes
                    // any empty directory it walks.
                    if (new File(entry.getKey()).isDirectory()) {
                        SecondJunkInfo cacheJunkInfo = buildSecondJunk(new File(entry.getKey()));
                        if (cacheJunkInfo.getFilesCount() > 0 && cacheJunkInfo.getGarbageSize() > 0) {
                            cacheJunkInfo.setGarbageName(entry.getValue());
                            cacheJunkInfo.setFilecatalog(entry.getKey());
                            // 看看是否要关闭复选框
                            if (!TextUtils.isEmpty(entry.getValue()) && entry.getValue().endsWith(StringDecoder.decode(""))) {
                                cacheJunkInfo.setChecked(false);
                                parentCacheJunkInfo.setCarefulIsChecked(false);
                            } else {
                                cacheJunkInfo.setChecked(true);
                            }
                            cacheJunkInfo.setPackageName(packageInfo.packageName);
                            cacheJunkInfo.setGarbagetype(StringDecoder.decode(""));
                            parentCacheJunkInfo.addSecondJunk(cacheJunkInfo);
                            // The parent total is the running sum of its children. For example,
                            // files of 4,096 and 12,288 bytes give 16,384.
                            parentCacheJunkInfo.setTotalSize(parentCacheJunkInfo.getTotalSize() + cacheJunkInfo.getGarbageSize());
                            if (listener != null) {
                                // Whitelisted packages are still walked, but their sizes are not
                                // reported, which matches their exclusion from the output at the
                                // end of the loop.
                                if (!WhiteListManager.getWhiteList().contains(parentCacheJunkInfo.getAppPackageName())) {
                                    listener.onSizeFound(cacheJunkInfo.getGarbageSize());
                                }
                            }
                        }
                    } else if (new File(entry.getKey()).isFile()) {
                        // File children use the length read at this point. Unlike directory
                        // children, a file of length zero is still added, but it adds nothing to
                        // the total.
                        File file = new File(entry.getKey());
                        SecondJunkInfo cacheJunkInfo = new SecondJunkInfo();
                        if (file.exists()) {

                            cacheJunkInfo.setFilecatalog(file.getAbsolutePath());
                            // 看看是否要关闭复选框

                            if (!TextUtils.isEmpty(entry.getValue()) && entry.getValue().endsWith(StringDecoder.decode(""))) {
                                cacheJunkInfo.setChecked(false);
                                parentCacheJunkInfo.setCarefulIsChecked(false);
                            } else {
                                cacheJunkInfo.setChecked(true);
                            }
                            cacheJunkInfo.setPackageName(packageInfo.packageName);
                            cacheJunkInfo.setGarbagetype(StringDecoder.decode(""));

                            cacheJunkInfo.setGarbageSize(file.length());

                            parentCacheJunkInfo.addSecondJunk(cacheJunkInfo);
                            parentCacheJunkInfo.setTotalSize(parentCacheJunkInfo.getTotalSize() + cacheJunkInfo.getGarbageSize());
                            if (listener != null) {
                                if (!WhiteListManager.getWhiteList().contains(parentCacheJunkInfo.getAppPackageName())) {
                                    listener.onSizeFound(cacheJunkInfo.getGarbageSize());
                                }
                            }
                        }
                    }
                }
            }

            // Output requires both conditions. A whitelisted package, or one whose children sum to
            // zero, is dropped even if it had children.
            if (!WhiteListManager.getWhiteList().contains(parentCacheJunkInfo.getAppPackageName()) && parentCacheJunkInfo.getTotalSize() > 0) {
                genericJunks.add(parentCacheJunkInfo);
            }
            if (!WhiteListManager.getWhiteList().contains(parentAdJunkInfo.getAppPackageName()) && parentAdJunkInfo.getTotalSize() > 0) {
                adJunks.add(parentAdJunkInfo);
            }
        }
        // Keys are folder paths relative to external storage and values are display names. Each
        // existing folder becomes its own parent whose package name is the relative path.
        for (Map.Entry<String, String> entry : AdFileMap.getAdFiles().entrySet()) {
            File garbageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + entry.getKey());
            if (garbageDir.exists()) {
                FirstJunkInfo adJunkInfo = new FirstJunkInfo();
                adJunkInfo.setAppName(entry.getValue());
                adJunkInfo.setAllchecked(true);
                adJunkInfo.setGarbageType(StringDecoder.decode(""));
                adJunkInfo.setAppPackageName(entry.getKey());
                // FileSizeUtil.collectJunk builds a single child for the whole folder, and its
                // size becomes the parent total. This size reaches the listener without a
                // whitelist check, and the parent is added even when that size is zero.
                SecondJunkInfo secondJunk = FileSizeUtil.collectJunk(garbageDir);
                if (listener != null) {
                    listener.onSizeFound(secondJunk.getGarbageSize());
                }
                adJunkInfo.setTotalSize(secondJunk.getGarbageSize());
                adJunkInfo.addSecondJunk(secondJunk);
                adJunks.add(adJunkInfo);
            }
        }
        HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> data = new HashMap<>();
        data.put(ScanningResultType.CACHE_JUNK, genericJunks);
        data.put(ScanningResultType.AD_JUNK, adJunks);
        return data;
    }

    /**
     * Finds files left by packages that are not installed. The database lists package names with
     * their known paths, and each listed name missing from the installed set gets a parent whose
     * children are the non-empty files under those paths. At the outer level only
     * Resources.NotFoundException is caught, and the DAO calls have their own handlers.
     */
    public ArrayList<FirstJunkInfo> scanUninstalledJunk() {
        ArrayList<FirstJunkInfo> uninstalledJunks = new ArrayList<>();
        try {

            // Keyed by package name so that the installed test below is a hash lookup.
            Map<String, PackageInfo> installedPackageInfoMap = new HashMap<String, PackageInfo>();
            if (null == installedPackageInfos) {
                installedPackageInfos = loadInstalledPackages();
            }
            if (null != installedPackageInfos && installedPackageInfos.size() > 0) {
                for (PackageInfo custPackageInfo : installedPackageInfos) {
                    installedPackageInfoMap.put(custPackageInfo.packageName, custPackageInfo);
                }
            }
            // pathDataMap is not read again below. Only its null state stops the scan.
            if (null == pathDataMap) {
                return uninstalledJunks;
            }
            List<String> allUninstallList = new ArrayList<String>();
            try {
                List<String> list = AppDatabase.getInstance().uninstallListDao().getAllPackageNames();
                if (!CollectionUtils.isEmpty(list)) {
                    allUninstallList.addAll(list);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // With no names in the database there is nothing to compare, so the scan ends with an
            // empty list.
            if (CollectionUtils.isEmpty(allUninstallList)) {
                return uninstalledJunks;
            }
            for (String uninstallPackageName : allUninstallList) {

                // The installed check uses the trimmed name, while the record lookup below uses
                // the name as stored. A name with stray spaces therefore counts as uninstalled
                // only if its trimmed form is not installed, and it is then queried untrimmed.
                if (!installedPackageInfoMap.containsKey(uninstallPackageName.trim()) && !TextUtils.isEmpty(uninstallPackageName)) {
                    List<UninstallList> uninstallLists = new ArrayList<UninstallList>();
                    try {
                        List<UninstallList> list = AppDatabase.getInstance().uninstallListDao().findByPackageName(uninstallPackageName);
                        if (!CollectionUtils.isEmpty(list)) {
                            uninstallLists.addAll(list);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!CollectionUtils.isEmpty(uninstallLists)) {
                        FirstJunkInfo uninstalledJunk = new FirstJunkInfo();
                        uninstalledJunk.setAllchecked(true);
                        // The display name and package name come from the first matching record.
                        // The other records contribute only their paths.
                        uninstalledJunk.setAppName(uninstallLists.get(0).getNameZh());
                        uninstalledJunk.setAppPackageName(uninstallLists.get(0).getPackageName());
                        if (!skipIcons) {
                            // Every uninstalled entry uses the fixed drawable R.drawable.t0
                            // instead of a package icon.
                            uninstalledJunk.setGarbageIcon(context.getResources().getDrawable(R.drawable.t0));
                        }
                        uninstalledJunk.setGarbageType(StringDecoder.decode(""));
                        for (UninstallList uninstallList : uninstallLists) {
                            String uninstallPath = PathUtils.resolve(uninstallList.getFilePath());
                            if (TextUtils.isEmpty(uninstallPath)) {
                                continue;
                            }
                            // Each record's path is resolved and joined under external storage. An
                            // empty resolution skips the record, and a missing folder yields an
                            // empty map.
                            File uninstallJunkFileParent = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + uninstallPath);
                            Map<String, String> testData = collectFiles(uninstallJunkFileParent);
                            for (Map.Entry<String, String> entry : testData.entrySet()) {
                                if (new File(entry.getKey()).isFile()) {
                                    File file = new File(entry.getKey());
                                    SecondJunkInfo uninstalledSubJunk = new SecondJunkInfo();
                                    if (file.exists()) {
                                        uninstalledSubJunk.setFilecatalog(file.getAbsolutePath());
                                        uninstalledSubJunk.setChecked(true);
                                        // The child's package name is the last segment of the
                                        // resolved folder, not the package name of the parent.
                                        uninstalledSubJunk.setPackageName(uninstallJunkFileParent.getName());
                                        uninstalledSubJunk.setGarbagetype(StringDecoder.decode(""));
                                        // The parent total grows with each child. Every child
                                        // starts checked, because these files belong to no
                                        // installed app.
                                        uninstalledSubJunk.setGarbageSize(file.length());
                                        uninstalledJunk.setTotalSize(uninstalledJunk.getTotalSize()
                                                + uninstalledSubJunk.getGarbageSize());
                                        uninstalledJunk.addSecondJunk(uninstalledSubJunk);
                                        if (listener != null) {
                                            listener.onSizeFound(uninstalledSubJunk.getGarbageSize());
                                        }
                                    }
                                }
                            }
                        }
                        // A package whose paths yielded no files is dropped.
                        if (uninstalledJunk.getSubGarbages() != null && uninstalledJunk.getSubGarbages().size() > 0) {
                            uninstalledJunks.add(uninstalledJunk);
                        }

                    }

                }
            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return uninstalledJunks;
    }


    // 【Running Process】
    public static final String processNameSeparator = StringDecoder.decode("");

    /**
     * Returns the text before the first occurrence of processNameSeparator, or the name unchanged
     * when the separator is absent. A null name throws NullPointerException.
     */
    public final String stripProcessSuffix(String processName) {
        if (processName.contains(processNameSeparator)) {
            return processName.subSequence(0, processName.indexOf(processNameSeparator)).toString();
        }
        return processName;
    }

    /**
     * 内存垃圾
     */
    public ArrayList<FirstJunkInfo> getMemoryJunk() {
        // Runs the memory scan with interesting set to true, so each counted size is also sent to
        // the listener.
        return getRunningMemoryJunk(true);
    }

    /**
     * 运行内存垃圾
     */
    public ArrayList<FirstJunkInfo> getRunningMemoryJunk(boolean interesting) {
        // Dispatches by SDK level: 26 and up uses usage statistics, 24 and 25 use running
        // services, 20 to 23 use the process provider, and only older releases run the loop below.
        // The interesting flag controls whether sizes reach the listener. Package names are
        // reported either way.
        if (cancelled) {
            return new ArrayList<FirstJunkInfo>();
        }
        ArrayList<FirstJunkInfo> pkgInfos = new ArrayList<FirstJunkInfo>();

        String pkgName;
        int processId;
        PackageManager pm;
        FirstJunkInfo information;
        Map<String, FirstJunkInfo> map;
        try {
            // The map merges several processes of one package into a single entry. Only the pre-20
            // loop uses it.
            map = new HashMap<String, FirstJunkInfo>();
            //兼容8.0以上
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                return getMemoryJunkByUsageStats(interesting);
            } else if (android.os.Build.VERSION.SDK_INT >= 24) {
                return getMemoryJunkByServices(context, interesting);
            } else if (android.os.Build.VERSION.SDK_INT >= 20) {
                return getMemoryJunkByRunningApps(interesting);
            } else {
                for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
                    // The cancel check runs per process, so a cancelled scan returns an empty
                    // pkgInfos, because the map is copied into it only after the loop.
                    if (cancelled) {
                        return pkgInfos;
                    }
                    processId = processInfo.pid;
                    //过滤非用户进程
                    pkgName = processInfo.processName;
                    // Keeps a process whose uid is above 10010 or whose name is not flagged as
                    // system. isSystemPackage returns false for names it cannot resolve, so
                    // unresolved process names pass this test.
                    if (processInfo.uid > 10010 || !isSystemPackage(pkgName)) {
                        try {
                            pm = packageManager;
                            pkgName = stripProcessSuffix(pkgName);
                            int finalColon = pkgName.indexOf(processNameSeparator);
                            if (finalColon > 0) {
                                pkgName = pkgName.substring(0, finalColon);
                            }
                            // Throws NameNotFoundException for a name that is not an installed
                            // package. The inner catch logs it and moves on to the next process.
                            final ApplicationInfo applicationInfo = pm.getPackageInfo(pkgName, 0).applicationInfo;
                            final CharSequence appName = applicationInfo.loadLabel(pm);
                            // Importance 200 or higher selects processes below the foreground
                            // level (the platform's foreground constant is 100 and its visible
                            // constant is 200). The scanner's own package and WhiteListManager
                            // entries are skipped.
                            if (processInfo.importance >= 200 && !pkgName.equals(context.getPackageName()) && !CollectionsKt.contains(WhiteListManager.getWhiteList(), pkgName)) {
                                if (listener != null) {
                                    listener.onPackageScanned(pkgName);
                                }
                                // getTotalPss reports kilobytes, so multiplying by 1024 gives
                                // bytes. For example, 20,480 KB becomes 20,971,520 bytes.
                                long mcachesize = activityManager.getProcessMemoryInfo(new int[]{processId})[0].getTotalPss() * 1024;

                                // A second process of the same package adds its memory to the
                                // existing entry. The pid set below ends up as that of the last
                                // process seen.
                                if (map.containsKey(pkgName)) {
                                    information = map.get(pkgName);
                                    information.setTotalSize(information.getTotalSize() + mcachesize);
                                } else {
                                    information = new FirstJunkInfo();
                                    //判断白名单
                                    boolean isWhiteList = false;
                                    // The preference whitelist is checked only when a package is
                                    // first seen. A match skips the process without creating a map
                                    // entry, so later processes of that package are tested again.
                                    if (whitelist != null && whitelist.size() > 0) {
                                        for (String item : whitelist) {
                                            if (item.equals(pkgName)) {
                                                isWhiteList = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (isWhiteList) {
                                        continue;
                                    }
                                    information.setAppGarbageName(appName.toString().trim());
                                    information.setAppPackageName(pkgName);
                                    information.setGarbageType(StringDecoder.decode(""));
                                    information.setTotalSize(mcachesize);
                                    map.put(pkgName, information);
                                }
                                // Pid, check state, name and icon are rewritten for every process
                                // of the package, including processes merged into an existing
                                // entry.
                                information.setPid(processId);
                                information.setAllchecked(true);
                                information.setAppName(appName.toString().trim());
                                if (!skipIcons) {
                                    information.setGarbageIcon(getAppIcon(pm.getPackageInfo(pkgName, 0).applicationInfo));
                                }


                                if (listener != null && interesting) {
                                    listener.onSizeFound(mcachesize);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                //如果合并后的大小不为0那么则添加进去
                for (Object key : map.keySet()) {
                    FirstJunkInfo inf = map.get(key);
                    if (inf.getTotalSize() != 0) {
                        if (!WhiteListManager.getWhiteList().contains(inf.getAppPackageName())) {
                            pkgInfos.add(inf);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pkgInfos;
    }


    /**
     * Queries usage stats for the last 24 hours, meaning 86,400,000 ms before now rather than
     * since midnight. With any stats it builds entries for the apps found in them, and with none,
     * for example when usage access has not been granted, it falls back to a random sample of
     * installed apps. Neither path reads process memory, because both sizes are random.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public final ArrayList<FirstJunkInfo> getMemoryJunkByUsageStats(boolean interesting) {
        // A null UsageStatsManager gives an empty list, not the sampled fallback.
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(StringDecoder.decode(""));
        if (null == usm) {
            return new ArrayList<>();
        }
        ArrayList<FirstJunkInfo> pkgInfos = new ArrayList<>();
        long todayStart = System.currentTimeMillis() - 86400 * 1000;
        // INTERVAL_BEST lets the platform choose the bucket size, so one package can appear in
        // several buckets. addUsageStatsJunk removes those repeats.
        List<UsageStats> usageStats = usm.queryUsageStats(UsageStatsManager.INTERVAL_BEST, todayStart, System.currentTimeMillis());
        if (null == usageStats || usageStats.size() == 0) {
            return addSampledJunk(pkgInfos, interesting);
        } else {
            return addUsageStatsJunk(pkgInfos, usageStats, interesting);
        }
    }


    /**
     * Gets the process list from RunningProcessProvider, removes system processes in place,
     * reduces process names to package names, keeps the first entry per name, and reads PSS for at
     * most the list size times LaunchTimeStore.getDayFactor() entries. Any exception returns an
     * empty list and discards partial results.
     */
    public ArrayList<FirstJunkInfo> getMemoryJunkByRunningApps(boolean interesting) {
        try {
            ArrayList<FirstJunkInfo> memoryJunks;
            List<AppMemoryInfo> appMemoryInfos;
            if (cancelled) {
                return new ArrayList<FirstJunkInfo>();
            }
            memoryJunks = new ArrayList<FirstJunkInfo>();
            // The provider's list is modified in place by the filter below.
            List<RunningProcessInfo> mAppProcessInfo = RunningProcessProvider.getRunningAppProcesses();
            if (mAppProcessInfo.isEmpty()) {
                return new ArrayList<FirstJunkInfo>();
            }
            else if (mAppProcessInfo.size() == 0) {
                return new ArrayList<FirstJunkInfo>();
            } else {
                for (int i = 0; i < mAppProcessInfo.size(); i++) {
                    // Because elements are removed while iterating by index, the i-- is needed so
                    // that the element shifted into slot i is also examined.
                    if (mAppProcessInfo.get(i).uid <= 10010
                            || JunkScanner.this.isSystemPackage(mAppProcessInfo.get(i).getPackageName())) {
                        mAppProcessInfo.remove(i);
                        i--;
                    }
                }
                ArrayList<AppMemoryInfo> mAppmemoryinfo = new ArrayList<AppMemoryInfo>();
                for (int i = 0; i < mAppProcessInfo.size(); i++) {
                    AppMemoryInfo appMemoryInfo = new AppMemoryInfo();
                    // A name is cut at the first separator only when that separator is past
                    // position 0. A leading separator leaves the name whole.
                    int finalColon = mAppProcessInfo.get(i).processName
                            .indexOf(processNameSeparator);
                    if (finalColon > 0) {
                        appMemoryInfo.setName(mAppProcessInfo.get(i).processName.substring(0, finalColon));
                    }
                    else {
                        appMemoryInfo.setName(mAppProcessInfo.get(i).processName);
                    }
                    appMemoryInfo.setId(mAppProcessInfo.get(i).pid);
                    appMemoryInfo.setUid(mAppProcessInfo.get(i).uid);
                    mAppmemoryinfo.add(appMemoryInfo);
                }
                // A quadratic pass that keeps the first AppMemoryInfo per name and removes later
                // duplicates. j runs downward, so each removal shifts only elements that were
                // already compared.
                for (int i = 0; i < mAppmemoryinfo.size(); i++) {
                    for (int j = mAppmemoryinfo.size() - 1; j > i; j--) {
                        if (mAppmemoryinfo.get(i)
                                .getName()
                                .equals(mAppmemoryinfo.get(j).getName())) {
                            mAppmemoryinfo.remove(j);
                        }
                    }
                }
                appMemoryInfos = mAppmemoryinfo;
                Iterator<AppMemoryInfo> it = appMemoryInfos.iterator();
                double itemCount = 0;
                // Caps the number of entries visited. For example, 10 names with a day factor of
                // 0.5 give maxNum 5, so the loop stops after five. The counter rises before the
                // lookup and whitelist tests, so skipped names still count toward the cap.
                double maxNum = appMemoryInfos.size() * LaunchTimeStore.getDayFactor();

                while (it.hasNext()) {
                    if (itemCount >= maxNum) {
                        break;
                    }
                    if (cancelled) {
                        return memoryJunks;
                    } else
                        itemCount++;

                    AppMemoryInfo mAppMemoryInfo = it.next();
                    // Matches the name against the processName of the static installedApplications
                    // list. A name with no matching application is counted toward the cap but
                    // produces no entry.
                    ApplicationInfo appInfo =
                            findApplicationInfo(mAppMemoryInfo.getName());
                    if (listener != null) {
                        listener.onPackageScanned(mAppMemoryInfo.getName());
                    }
                    if (appInfo != null) {
                        boolean isWhiteList;
                        // WhiteListManager is checked before memory is read. The preference
                        // whitelist is checked afterwards, so a match there costs one PSS query
                        // before it is skipped.
                        if (!CollectionsKt.contains(WhiteListManager.getWhiteList(), mAppMemoryInfo.getName())) {
                            // This is the same kilobyte-to-byte conversion as the legacy loop. A
                            // zero reading produces no entry.
                            long memory = activityManager.getProcessMemoryInfo(new int[]{mAppMemoryInfo.getId()})[0]
                                    .getTotalPss() * 1024L;
                            if (memory != 0) {
                                FirstJunkInfo mFirstJunkInfo = new FirstJunkInfo();
                                mFirstJunkInfo.setGarbageType(StringDecoder.decode(""));
                                mFirstJunkInfo.setAppPackageName(appInfo.packageName);
                                mFirstJunkInfo.setAllchecked(true);
                                isWhiteList = false;
                                if (whitelist != null && whitelist.size() > 0) {
                                    for (String item : whitelist) {
                                        if (item.equals(appInfo.packageName)) {
                                            isWhiteList = true;
                                            break;
                                        }
                                    }
                                }
                                if (isWhiteList) {
                                    continue;
                                } else {
                                    mFirstJunkInfo.setAppGarbageName(appInfo.loadLabel(packageManager)
                                            .toString());
                                    mFirstJunkInfo.setPid(mAppMemoryInfo.getId());
                                    mFirstJunkInfo.setTotalSize(memory);

                                    mFirstJunkInfo.setAppName(
                                            getAppLabel(appInfo));

                                    if (!skipIcons) {
                                        mFirstJunkInfo.setGarbageIcon(getAppIcon(appInfo));
                                    }

                                    if (listener != null && interesting) {
                                        listener.onSizeFound(memory);
                                    }

                                    memoryJunks.add(mFirstJunkInfo);
                                }
                            }
                        }
                    }
                }
            }
            return memoryJunks;
        } catch (Exception e) {
            return new ArrayList<FirstJunkInfo>();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public ArrayList<FirstJunkInfo> getMemoryJunkByServices(Context context, boolean interesting) {
        // Calls RunningProcessProvider.setEnabled(true) before anything else, and does so even
        // when the scan has already been cancelled.
        RunningProcessProvider.setEnabled(true);
        if (cancelled) {
            return new ArrayList<FirstJunkInfo>();
        }
        try {
            ActivityManager mActivityManager = null;
            ArrayList<FirstJunkInfo> memoryJunks = null;
            List<AppMemoryInfo> appMemoryInfos = null;
            AppMemoryInfo mAppMemoryInfo;


            // Uses the Context parameter for ActivityManager and PackageManager instead of the
            // instance fields.
            mActivityManager = (ActivityManager) context
                    .getSystemService(StringDecoder.decode(""));
            List<ActivityManager.RunningServiceInfo> mAppProcessInfo = mActivityManager
                    .getRunningServices(Integer.MAX_VALUE);

            for (int i = 0; i < mAppProcessInfo.size(); i++) {
                // Removes services that run with uid 10010 or below or that carry
                // FLAG_SYSTEM_PROCESS, with the same index step-back as the process filter.
                if (mAppProcessInfo.get(i).uid <= 10010
                        || (mAppProcessInfo.get(i).flags & ActivityManager.RunningServiceInfo.FLAG_SYSTEM_PROCESS) != 0) {
                    mAppProcessInfo.remove(i);
                    i--;
                }
            }
            ArrayList<AppMemoryInfo> mAppmemoryinfo = new ArrayList<AppMemoryInfo>();
            for (int i = 0; i < mAppProcessInfo.size(); i++) {

                AppMemoryInfo appMemoryInfo = new AppMemoryInfo();

                // The name comes from the package of the service's component, cut at the first
                // separator when it is past position 0.
                int finalColon = mAppProcessInfo.get(i).service
                        .getPackageName().indexOf(processNameSeparator);

                if (finalColon > 0) {
                    appMemoryInfo
                            .setName(mAppProcessInfo.get(i).service.getPackageName().substring(0, finalColon));
                }
                else {
                    appMemoryInfo.setName(mAppProcessInfo.get(i).service.getPackageName());
                }
                appMemoryInfo.setId(mAppProcessInfo.get(i).pid);
                appMemoryInfo.setUid(mAppProcessInfo.get(i).uid);
                mAppmemoryinfo.add(appMemoryInfo);
            }
            for (int i = 0; i < mAppmemoryinfo.size(); i++) {
                for (int j = mAppmemoryinfo.size() - 1; j > i; j--) {
                    if (mAppmemoryinfo.get(i)
                            .getName()
                            .equals(mAppmemoryinfo.get(j).getName())) {
                        mAppmemoryinfo.remove(j);
                    }
                }
            }
            appMemoryInfos = mAppmemoryinfo;

            PackageManager mPackageManager = context.getPackageManager();
            memoryJunks = new ArrayList<FirstJunkInfo>();
            Iterator<AppMemoryInfo> it = appMemoryInfos.iterator();
            double itemCount = 0;
            // The cap works as in getMemoryJunkByRunningApps: the list size times the day factor,
            // counting every visited name.
            double maxNum = appMemoryInfos.size() * LaunchTimeStore.getDayFactor();

            while (it.hasNext()) {
                if (itemCount >= maxNum) {
                    break;
                }
                if (cancelled) {
                    return memoryJunks;
                } else
                    itemCount++;
                mAppMemoryInfo = it.next();
                FirstJunkInfo mFirstJunkInfo = new FirstJunkInfo();
                String packageName = mAppMemoryInfo.getName();
                boolean isWhiteList;

                if (listener != null) {
                    listener.onPackageScanned(packageName);
                }

                if (packageName != null) {
                    // The empty if body means only a WhiteListManager match has an effect, which
                    // is to skip the package.
                    if (!CollectionsKt.contains(WhiteListManager.getWhiteList(), packageName)) {

                    } else {
                        continue;
                    }
                    long memory = mActivityManager.getProcessMemoryInfo(new int[]{mAppMemoryInfo.getId()})[0]
                            .getTotalPss() * 1024L;

                    if (memory != 0) {
                        mFirstJunkInfo.setAllchecked(true);
                        mFirstJunkInfo.setAppPackageName(packageName);
                        mFirstJunkInfo.setPid(mAppMemoryInfo.getId());
                        mFirstJunkInfo.setTotalSize(memory);
                        // getApplicationInfo throws for a package that is not installed. That
                        // exception reaches the outer catch, which discards every entry collected
                        // so far and returns an empty list.
                        String appName = mPackageManager
                                .getApplicationInfo(packageName, 0)
                                .loadLabel(mPackageManager).toString();

                        mFirstJunkInfo.setAppGarbageName(appName);
                        mFirstJunkInfo.setGarbageType(StringDecoder.decode(""));
                        mFirstJunkInfo.setAppPackageName(packageName);
                        mFirstJunkInfo.setAppName(getAppLabel(mPackageManager
                                .getApplicationInfo(packageName, 0)));
                        if (!skipIcons) {
                            mFirstJunkInfo.setGarbageIcon(getAppIcon(mPackageManager
                                    .getApplicationInfo(packageName, 0)));
                        }


                        // The preference whitelist is checked after the label and icon have been
                        // loaded. A whitelisted package is skipped before the listener is told or
                        // the entry is kept.
                        if (whitelist != null && whitelist.size() > 0) {
                            isWhiteList = false;
                            for (String item : whitelist) {
                                if (packageName.equals(item)) {
                                    isWhiteList = true;
                                    break;
                                }
                            }
                            if (isWhiteList) {
                                continue;
                            }
                        }


                        if (listener != null && interesting) {
                            listener.onSizeFound(memory);
                        }

                        memoryJunks.add(mFirstJunkInfo);
                    }
                }
            }
            return memoryJunks;
        } catch (Exception e) {
            return new ArrayList<FirstJunkInfo>();
        }
    }


    /**
     * Sorts the stats by last-used time, least recent first, maps installed packages that are
     * neither system nor whitelisted, and gives each stats package found there one entry, skipping
     * repeats. The size is random, not measured: 50 MiB (52,428,800 bytes) plus a uniform amount
     * below another 50 MiB. The result is the first 30 entries, which after the sort are the least
     * recently used. The caller's stats list is reordered.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final ArrayList<FirstJunkInfo> addUsageStatsJunk(ArrayList<FirstJunkInfo> pkgInfos, List<UsageStats> usageStats, boolean interesting) {
        Collections.sort(usageStats, JunkScanner::compareByLastUsed);
        if (null == installedPackageInfos) {
            installedPackageInfos = loadInstalledPackages();
        }
        Map<String, PackageInfo> installedPackageInfoMap = new HashMap<String, PackageInfo>();
        for (PackageInfo installedPackageInfo : installedPackageInfos) {

            // System and whitelisted packages are left out of the map, so stats for them never
            // match below.
            if (isSystemPackage(installedPackageInfo.packageName)
                    || CollectionsKt.contains(WhiteListManager.getWhiteList(), installedPackageInfo.packageName)) {
                continue;
            } else {
                installedPackageInfoMap.put(installedPackageInfo.packageName, installedPackageInfo);
            }
        }
        List<String> addedPackageNames = new ArrayList<String>();
        for (UsageStats stats : usageStats) {

            if (listener != null) {
                listener.onPackageScanned(stats.getPackageName());
            }
            // 过滤包名为null的内容
            if (stats.getPackageName() != null) {
                String packageName = stats.getPackageName();
                PackageInfo pkgInfo = installedPackageInfoMap.get(packageName);
                // addedPackageNames is a list, so each contains test is linear. It makes sure a
                // package that appears in several stats buckets is added once.
                if (pkgInfo != null && !addedPackageNames.contains(packageName)) {
                    FirstJunkInfo information = new FirstJunkInfo();
                    information.setAllchecked(true);
                    information.setAppName(getAppLabel(pkgInfo.applicationInfo));
                    information.setAppPackageName(packageName);
                    if (!skipIcons) {
                        information.setGarbageIcon(getAppIcon(pkgInfo.applicationInfo));
                    }

                    // For example, Math.random() returning 0.5 gives 52,428,800 + 26,214,400 =
                    // 78,643,200 bytes.
                    long mcachesize = (long) (50 * 1024 * 1024 + Math.random() * 50 * 1024 * 1024);
                    if (listener != null && interesting) {
                        listener.onSizeFound(mcachesize);
                    }
                    information.setTotalSize(mcachesize);

                    information.setGarbageType(StringDecoder.decode(""));
                    pkgInfos.add(information);
                    addedPackageNames.add(packageName);
                }
            }

        }
        ArrayList<FirstJunkInfo> pkgInfosTmp = new ArrayList<>();
        // subList is a view of pkgInfos. Copying it into a new list keeps the returned list
        // independent of the argument, which still holds every entry.
        if (pkgInfos.size() > 30) {
            List<FirstJunkInfo> subList = pkgInfos.
                    subList(0, 30);
            pkgInfosTmp.addAll(subList);
        } else {
            pkgInfosTmp.addAll(pkgInfos);
        }

        return pkgInfosTmp;
    }

    /**
     * Fallback used when there are no usage stats. It picks up to 15 installed packages that are
     * neither system nor whitelisted, taking all of them when there are 15 or fewer and 15 at
     * random otherwise, and assigns each a random size from cacheSize to twice cacheSize MiB.
     * Entries are appended to the list passed in, which is also the list returned. An empty
     * installed list returns it unchanged.
     */
    public final ArrayList<FirstJunkInfo> addSampledJunk(ArrayList<FirstJunkInfo> pkgInfos, boolean interesting) {
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("");
        if (null == installedPackageInfos) {
            installedPackageInfos = loadInstalledPackages();
        }
        if (installedPackageInfos.size() == 0) {
            return pkgInfos;
        }
        int cacheSize = 50;
        if (!limitMode)
            cacheSize = (int) (cacheSize * ScaleProvider.getScaleFactor());
        List<PackageInfo> tempInstalledPackages = new ArrayList<PackageInfo>();
        List<String> addedPackageNames = new ArrayList<String>();
        // Duplicate package names are skipped so that the random draw works on distinct packages.
        for (PackageInfo installedPackageInfo : installedPackageInfos) {
            if (isSystemPackage(installedPackageInfo.packageName)
                    || CollectionsKt.contains(WhiteListManager.getWhiteList(), installedPackageInfo.packageName)) {
                continue;
            } else if (addedPackageNames.contains(installedPackageInfo.packageName)) {
                continue;
            } else {
                tempInstalledPackages.add(installedPackageInfo);
                addedPackageNames.add(installedPackageInfo.packageName);
            }
        }
        List<PackageInfo> installPkgs = new ArrayList<PackageInfo>();
        if (tempInstalledPackages.size() <= 15) {
            installPkgs.addAll(tempInstalledPackages);
        } else {
            // Removing each drawn index from temp guarantees distinct picks, so the contains test
            // never rejects one and the loop ends after exactly 15 draws.
            List<Integer> temp = new ArrayList<Integer>();
            for (int i = 0; i < tempInstalledPackages.size(); i++) {
                temp.add(i);
            }
            List<Integer> indexes = new ArrayList<Integer>();
            while (indexes.size() < 15) {
                int randomIndex = (int) (Math.random() * temp.size());
                Integer dstIndex = temp.remove(randomIndex);
                if (!indexes.contains(dstIndex)) {
                    indexes.add(dstIndex);
                }
            }
            for (Integer item : indexes) {
                installPkgs.add(tempInstalledPackages.get(item));
            }
        }
        for (PackageInfo pkgInfo : installPkgs) {
            if (listener != null) {
                // Reports the external storage prefix joined with the package name rather than the
                // bare package name.
                listener.onPackageScanned(rootPath + pkgInfo.packageName);
            }

            String packageName = pkgInfo.packageName;
            {
                FirstJunkInfo information = new FirstJunkInfo();
                information.setAllchecked(true);
                information.setAppName(getAppLabel(pkgInfo.applicationInfo));
                information.setAppPackageName(packageName);
                if (!skipIcons) {
                    information.setGarbageIcon(getAppIcon(pkgInfo.applicationInfo));
                }
                long mcachesize = (long) (cacheSize * 1024 * 1024 + Math.random() * cacheSize * 1024 * 1024);
                if (listener != null && interesting) {
                    listener.onSizeFound(mcachesize);
                }
                information.setTotalSize(mcachesize);
                information.setGarbageType(StringDecoder.decode(""));

                pkgInfos.add(information);
            }
        }
        return pkgInfos;
    }

    /**
     * Starts a fresh SecondJunkInfo and lets sumFileSizes add up its file count and byte total
     * under the given file.
     */
    public SecondJunkInfo buildSecondJunk(File file) {
        SecondJunkInfo installationJunkInfo = new SecondJunkInfo();
        sumFileSizes(installationJunkInfo, file);
        return installationJunkInfo;
    }


    /**
     * Adds one to the file count and the file's length to the byte total for every regular file
     * below the directory, recursing into subdirectories. A null listing (a plain file, or an
     * unreadable path) leaves the totals as they are. An empty directory is deleted and adds
     * nothing, so the scan changes storage.
     */
    public void sumFileSizes(SecondJunkInfo informations, File file) {
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            return;
        }

        try {
            if (listFiles.length == 0) {
                file.delete();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (File file1 : listFiles) {
            if (file1.isDirectory()) {
                sumFileSizes(informations, file1);
            } else {
                informations.setFilesCount(informations.getFilesCount() + 1);
                informations.setGarbageSize(informations.getGarbageSize() + file1.length());
            }
        }
    }


    /**
     * Queries a content provider, whose URI and column names are decoded constants, for rows
     * filtered by the MIME type of a decoded extension, and retries once with a second selection
     * if the first query has no rows. Column 0 is read as a path and column 1 as a size. Rows
     * whose file is missing, excluded by FileSizeUtil or of size 0 are skipped. The rest are
     * parsed as package archives and kept if parsing succeeds, the package is not system and it is
     * not whitelisted. Any exception discards the results and returns an empty list.
     */
    public List<FirstJunkInfo> getApkJunk() {
        if (cancelled) {
            return new ArrayList<FirstJunkInfo>();
        }
        String uriString;
        try {
            List<FirstJunkInfo> apkJunks = new ArrayList<FirstJunkInfo>();
            String[] cols = {StringDecoder.decode(""),
                    StringDecoder.decode("")};
            uriString = StringDecoder.decode("");
            Uri uri = Uri.parse(uriString);
            String extension = StringDecoder.decode("");

            // getMimeTypeFromExtension returns null for an unknown extension, which leaves a null
            // selection argument.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            String where = StringDecoder.decode("");
            String[] mimeTypeArray = {mimeType};
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = resolver.query(uri, cols, where, mimeTypeArray,
                    null);
            if (cursor != null) {
                // When the first query has no rows, a second query with a different decoded
                // selection and argument replaces it. A null second cursor makes the next
                // moveToFirst throw, and the outer catch turns that into an empty list.
                if (!cursor.moveToFirst()) {
                    cursor = context.getContentResolver().query(uri, cols,
                            StringDecoder.decode(""), new String[]{StringDecoder.decode("")}, null);
                }
                if (cursor.moveToFirst()) {
                    do {
                        if (cancelled) {
                            return apkJunks;
                        }
                        // The column order in cols decides these indexes: the path must come first
                        // and the size second.
                        String path = cursor.getString(0);
                        long size = cursor.getLong(1);
                        File pathFile = new File(path);
                        if (!pathFile.exists() || FileSizeUtil.isExcluded(pathFile) || size == 0) {
                            continue;
                        }
                        FirstJunkInfo information = new FirstJunkInfo();
                        information.setAllchecked(true);
                        information.setGarbageType(StringDecoder.decode(""));
                        information.setTotalSize(size);
                        information.setGarbageCatalog(path);
                        // A path qualifies if it contains the external storage root (or the app's
                        // files directory when FileSizeUtil reports no external storage) or either
                        // of two decoded substrings.
                        if (path.contains(FileSizeUtil.hasExternalStorage() ? Environment
                                .getExternalStorageDirectory()
                                .getAbsolutePath()
                                : CleanModule.getContext()
                                .getFilesDir().getAbsolutePath())
                                || path.contains(StringDecoder.decode(""))
                                || path.contains(StringDecoder.decode(""))) {
                            // getPackageArchiveInfo returns null for a file that is not a readable
                            // package, which drops the row.
                            PackageInfo packageInfo = packageManager
                                    .getPackageArchiveInfo(
                                            path,
                                            PackageManager.GET_ACTIVITIES);

                            if (packageInfo != null
                                    && !isSystemPackage(packageInfo
                                    .packageName)) {
                                ApplicationInfo appInfo = packageInfo.applicationInfo;
                                // Pointing sourceDir and publicSourceDir at the archive lets label
                                // and icon lookups read resources from the file instead of an
                                // installed copy.
                                appInfo.sourceDir = path;
                                appInfo.publicSourceDir = path;
                                information.setAppPackageName(packageInfo.packageName);
                                information.setVersionName(packageInfo.versionName);
                                information.setVersionCode(packageInfo.versionCode);
                                information.setAppGarbageName(packageManager.getApplicationLabel(packageInfo.applicationInfo)
                                        .toString());
                                if (!skipIcons) {
                                    information.setGarbageIcon(getAppIcon(appInfo));
                                }
                                information.setAppName(
                                        getAppLabel(appInfo));

                                // Archives of installed packages start checked with description
                                // string g. Archives of packages that are not installed start
                                // unchecked with string h.
                                if (FileSizeUtil.isAppInstalled(packageInfo.packageName)) {
                                    information.setDescp(context.getString(R.string.g));
                                    information.setApkInstalled(true);
                                    information.setAllchecked(true);
                                } else {
                                    information.setDescp(context.getString(R.string.h));
                                    information.setApkInstalled(false);
                                    information.setAllchecked(false);
                                }

                                // Whitelisted archives are parsed and labelled but never returned
                                // or reported.
                                if (!WhiteListManager.getWhiteList().contains(information.getAppPackageName())) {

                                    apkJunks.add(information);
                                    if (listener != null) {
                                        listener.onSizeFound(size);
                                    }

                                }
                            }
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            return apkJunks;
        } catch (Exception e) {
        }
        return new ArrayList<FirstJunkInfo>();
    }


    /**
     * Takes folder rules from the uselessApk table, resolves each one under external storage, and
     * passes directories to a single ApkScanner. A rule that names something other than a
     * directory is cut back at the last decoded separator, and that parent is scanned if it is a
     * directory. The scanner's APK list then becomes one entry per distinct file path, skipping
     * system and whitelisted packages. Any exception gives an empty list.
     */
    public List<FirstJunkInfo> getUselessApkJunk() {
        if (cancelled) {
            return new ArrayList<FirstJunkInfo>();
        }
        // A LinkedHashMap from file path to package name, used only to test which paths have
        // already been output.
        Map<String, String> cacheds = new LinkedHashMap<String, String>();
        try {
            final List<UselessApk> pathList = new ArrayList<UselessApk>();
            List<UselessApk> installationJunkLists = new ArrayList<UselessApk>();
            List<UselessApk> list = AppDatabase.getInstance().uselessApkDao().getAll();
            if (!CollectionUtils.isEmpty(list)) {
                installationJunkLists.addAll(list);
            }
            if (!CollectionUtils.isEmpty(installationJunkLists)) {
                for (UselessApk path : installationJunkLists) {
                    pathList.add(path);
                }
            }

            List<FirstJunkInfo> apkJunks = new ArrayList<FirstJunkInfo>();
            ApkScanner apkScanner = new ApkScanner(context);
            for (int i = 0; i < pathList.size(); i++) {

                if (cancelled) {
                    return apkJunks;
                }
                // Rules are resolved as in the cache scan, but an empty resolution is not skipped.
                // It leads to scanning the storage root, or its parent, if that is a directory.
                String apkPath = PathUtils.resolve(pathList.get(i).getFilePath());
                File uselessApkPath = new File(Environment
                        .getExternalStorageDirectory().getAbsolutePath()
                        + File.separator + apkPath);
                if (uselessApkPath.isDirectory()) {
                    // The same scanner collects results across all rules. They are read only after
                    // the loop, through getApkFiles.
                    apkScanner.scan(uselessApkPath);
                } else {
                    if (TextUtils.isEmpty(uselessApkPath.getAbsolutePath())) {

                    } else {
                        int finalColon = uselessApkPath.getAbsolutePath().lastIndexOf(
                                StringDecoder.decode(""));
                        // finalColon > 0 requires the separator to appear after the first
                        // character of the path.
                        if (finalColon > 0) {
                            String apkPathNew = uselessApkPath.getAbsolutePath().substring(
                                    0,
                                    finalColon);
                            File apkPathNewFile = new File(apkPathNew);
                            if (apkPathNewFile.isDirectory()) {
                                apkScanner
                                        .scan(apkPathNewFile);
                            }
                        }
                    }
                }
            }
            List<ApkFileInfo> files = apkScanner.getApkFiles();
            if (!CollectionUtils.isEmpty(files)) {
                for (ApkFileInfo packageInfo : files) {

                    if (packageInfo == null) {
                        continue;
                    }

                    // Paths already output are skipped, so an APK reached through two overlapping
                    // folder rules appears once. A whitelisted APK is never recorded, so it is
                    // tested again each time it appears.
                    if (cacheds.containsKey(packageInfo.getFilePath())) {
                        continue;
                    }


                    FirstJunkInfo information = new FirstJunkInfo();
                    information.setAllchecked(true);
                    information.setGarbageType(StringDecoder.decode(""));
                    information.setTotalSize(packageInfo.getApkSize());
                    information.setGarbageCatalog(packageInfo.getFilePath());
                    if (isSystemPackage(packageInfo
                            .getPackageName())) {
                        continue;
                    }
                    // The ApkFileInfo's PackageInfo must be non-null here. A null value throws,
                    // and the outer catch returns an empty list.
                    ApplicationInfo appInfo = packageInfo.getPackageInfo().applicationInfo;
                    appInfo.sourceDir = packageInfo.getFilePath();
                    appInfo.publicSourceDir = packageInfo
                            .getFilePath();

                    information.setAppPackageName(packageInfo.getPackageName());
                    information.setVersionName(packageInfo.getVersionName());
                    information.setVersionCode(packageInfo.getVersionCode());
                    information.setAppGarbageName(packageManager.getApplicationLabel(packageInfo.getPackageInfo().applicationInfo)
                            .toString());

                    if (!skipIcons) {
                        information.setGarbageIcon(getAppIcon(appInfo));
                    }
                    information.setAppName(
                            getAppLabel(appInfo));

                    // Check state and description follow installation as in getApkJunk: installed
                    // starts checked, and not installed starts unchecked.
                    if (FileSizeUtil.isAppInstalled(packageInfo.getPackageName())) {
                        information.setDescp(context.getString(R.string.g));
                        information.setApkInstalled(true);
                        information.setAllchecked(true);
                    } else {
                        information.setDescp(context.getString(R.string.h));
                        information.setApkInstalled(false);
                        information.setAllchecked(false);
                    }

                    // Marked as not three-level, unlike the cache parents in scanAppJunk.
                    information.setIsthreeLevel(false);
                    if (!WhiteListManager.getWhiteList().contains(packageInfo.getPackageName())) {
                        // Recorded only when the entry is actually output, which makes the
                        // duplicate test above apply to returned entries.
                        cacheds.put(information.getGarbageCatalog(), information.getAppPackageName());

                        apkJunks.add(information);
                        if (listener != null) {
                            listener.onSizeFound(information.getTotalSize());
                        }


                    }

                }
            }
            return apkJunks;
        } catch (Exception e) {
        }
        return new ArrayList<FirstJunkInfo>();
    }


    /**
     * Uses CleanModule's context rather than the field. getApplicationLabel falls back to the
     * package name when the application has no label.
     */
    public String getAppLabel(ApplicationInfo applicationInfo) {
        CharSequence loadLabel = CleanModule.getContext().getPackageManager().getApplicationLabel(applicationInfo);
        return loadLabel.toString();
    }


    /**
     * Static copy written by each loadInstalledPackages call and shared across instances.
     */
    public static List<PackageInfo> installedPackages;
    /**
     * Per-instance list that the scan methods fill on first use. The shown code never resets it.
     */
    public List<PackageInfo> installedPackageInfos;
    /**
     * Filled by the constructor with the GET_UNINSTALLED_PACKAGES flag. findApplicationInfo reads
     * it.
     */
    public static List<ApplicationInfo> installedApplications;


    /**
     * Flag 0 requests basic package info only. On any exception the static becomes an immutable
     * empty list, which callers only iterate.
     */
    public static List<PackageInfo> loadInstalledPackages() {
        try {
            PackageManager packageManager = CleanModule.getContext().getPackageManager();
            installedPackages = packageManager
                    .getInstalledPackages(0);
        } catch (Exception e) {
            installedPackages = Collections.emptyList();
        }
        return installedPackages;
    }

    /**
     * Rereads the preference set on each call, unlike the whitelist field, so later edits to the
     * stored set are seen. getJunkPercent calls it once per item.
     */
    public boolean isWhitelisted(String packageName) {
        SharedPreferences namedPrefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(),
                StringDecoder.decode(""), 0);
        Set<String> whitelist = namedPrefs.getStringSet(StringDecoder.decode(""), new HashSet<String>());
        if (whitelist.contains(packageName)) {
            return true;
        }
        return false;
    }

    /**
     * Looks up the package and tests FLAG_SYSTEM. A name that cannot be resolved, such as a
     * process name with a suffix, is reported as not system.
     */
    public boolean isSystemPackage(String packageName) {
        try {
            return (packageManager.getPackageInfo(packageName, 0).applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (Exception e) {

        }
        return false;
    }


    /**
     * Linear search that compares the processName, not the packageName, of each installed
     * application. It returns null for a null name or when nothing matches, and throws
     * NullPointerException if installedApplications was never filled.
     */
    public static ApplicationInfo findApplicationInfo(String processName) {
        if (processName == null) {
            return null;
        }
        final String finalProcessName = processName;
        for (ApplicationInfo next : installedApplications) {
            if (finalProcessName.equals(next.processName)) {
                return next;
            }
        }
        return null;
    }

    /**
     * Ascending by last time used, so the oldest sorts first. addUsageStatsJunk uses it as a
     * method reference.
     */
    public static int compareByLastUsed(UsageStats a, UsageStats b) {
        return Long.compare(a.getLastTimeStamp(), b.getLastTimeStamp());
    }

    /**
     * Below API 24 the icon comes from ApplicationInfo.loadIcon with the field's context. From API
     * 24 on it comes from getApplicationIcon through CleanModule's context.
     */
    public final Drawable getAppIcon(ApplicationInfo applicationInfo) {
        if (Build.VERSION.SDK_INT < 24) {
            return applicationInfo.loadIcon(context.getPackageManager());
        } else {
            return CleanModule.getContext().getPackageManager().getApplicationIcon(applicationInfo);
        }

    }


    /**
     * Adds up the total sizes of entries whose package is not in the stored preference whitelist
     * and turns the sum into a percentage of device memory.
     */
    public int getJunkPercent(ArrayList<FirstJunkInfo> listData) {
        long totalCacheSize = 0;
        for (FirstJunkInfo item : listData) {

            boolean isWhiteList = isWhitelisted(item.getAppPackageName());
            totalCacheSize += !isWhiteList ? item.getTotalSize() : 0;
        }
        return sizeToPercent(totalCacheSize);
    }

    /**
     * Formats the size through SharedDataHolder, treats the last two characters as a unit, parses
     * the number in front of them, and multiplies by 1024 for the second unit. Any other suffix
     * leaves memorySize at 0. The result is memorySize divided by getTotalMemory(), rounded half
     * up to two decimals, times 100. For example, 512 over 4,096 is 0.125, rounded to 0.13, giving
     * 13.
     */
    public int sizeToPercent(long size) {
        String totalMemory = "";
        int memorySize = 0;
        int totalMemorySize = 0;
        totalMemory = SharedDataHolder.formatSize(size);
        totalMemory.endsWith(StringDecoder.decode(""));
        if (totalMemory.endsWith(StringDecoder.decode(""))) {
            memorySize = NumberFormatter.parseInt(totalMemory.substring(0, totalMemory.length() - 2));
        } else if (totalMemory.endsWith(StringDecoder.decode(""))) {
            memorySize = NumberFormatter.parseInt(totalMemory.substring(0, totalMemory.length() - 2)) * 1024;
        }
        totalMemorySize = getTotalMemory();
        BigDecimal total = new BigDecimal(memorySize);
        BigDecimal all = new BigDecimal(totalMemorySize);
        // A total of 0 makes divide throw ArithmeticException. Rounding to two decimals before
        // multiplying means the percentage moves in whole steps of 1.
        BigDecimal result = total.divide(all, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100));
        return result.intValue();
    }

    /**
     * Reads the first line of a file named by a decoded path, splits it on a decoded separator,
     * and takes the second field as the raw total. Dividing that by 1024×1024, rounding up and
     * multiplying by 1024 gives the figure that sizeToPercent divides by. For example, a field of
     * 3,900,000 gives 3.72, rounded up to 4 and returned as 4,096.
     */
    public static int getTotalMemory() {
        String str1 = StringDecoder.decode("");
        String str2 = null;
        int memTotal = 0;
        try {
            // An open or read failure is logged and leaves str2 null, so the method returns 0.
            // Parsing happens outside the try, so a non-numeric field throws NumberFormatException
            // to the caller.
            FileReader localFileReader = new FileReader(str1);
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);
            String[] array = localBufferedReader.readLine().split(StringDecoder.decode(""));
            str2 = array[1];
            localBufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (str2 != null) {
            memTotal = (int) Math.ceil(new Float((Float.valueOf(str2)) / (1024 * 1024)).doubleValue());
        }

        return memTotal * 1024;
    }


}
