/*
 * Storage and file helpers for the junk scan. It reports free and total external space in GB,
 * walks a folder to total its files' count and bytes, and runs simple checks: hidden names,
 * mounted storage and installed packages. Byte totals use long throughout, and formatSize hands
 * off to SizeFormatter.
 */
package cc.ads;

import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;

import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;

import java.io.File;
import java.util.Locale;

/** File sizes and checks of the junk scan and the file screens. */
public class FileSizeUtil {

    /** Free space of the external storage in GB, as a number string. */
    public static String getAvailableSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Blocks and block size are multiplied as longs, so large volumes do not overflow.
        return toGb(stat.getAvailableBlocksLong() * stat.getBlockSizeLong());
    }

    /** Whole space of the external storage in GB, as a number string. */
    public static String getTotalSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return toGb(stat.getBlockCountLong() * stat.getBlockSizeLong());
    }

    private static String toGb(long bytes) {
        // Binary gigabytes with two decimals, and Locale.US always gives a dot separator. For
        // example, 3221225472 bytes gives "3.00".
        return String.format(Locale.US, "%.2f", bytes / 1024D / 1024D / 1024D);
    }

    /** The files under {@code dir}: their count and total size. */
    public static SecondJunkInfo collectJunk(File dir) {
        SecondJunkInfo junk = new SecondJunkInfo();
        junk.setFilecatalog(dir.getAbsolutePath());
        junk.setGarbageName(dir.getName());
        // Every folder collected here starts out selected.
        junk.setChecked(true);
        // Slot 0 holds the byte total and slot 1 the file count; sum fills both in place.
        long[] sizeAndCount = new long[2];
        sum(dir, sizeAndCount);
        junk.setGarbageSize(sizeAndCount[0]);
        // The count is narrowed to int when it is stored.
        junk.setFilesCount((int) sizeAndCount[1]);
        return junk;
    }

    /**
     * Recursive walk. A file adds its length to slot 0 and one to slot 1, and a folder adds those
     * of its children. listFiles returns null for unreadable folders, which are then skipped, and
     * empty folders add nothing.
     */
    private static void sum(File file, long[] sizeAndCount) {
        if (file.isFile()) {
            sizeAndCount[0] += file.length();
            sizeAndCount[1]++;
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                sum(child, sizeAndCount);
            }
        }
    }

    /** Files the scan leaves alone: hidden ones. */
    public static boolean isExcluded(File file) {
        // Only checks whether the name starts with a dot; parent folders are not looked at.
        return file.getName().startsWith(".");
    }

    public static boolean hasExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            // Looks the package up through the module's context; NameNotFoundException means the
            // package is not installed.
            CleanModule.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A byte count with its unit, e.g. "12.34MB". */
    public static String formatSize(long size) {
        return SizeFormatter.format(size);
    }
}
