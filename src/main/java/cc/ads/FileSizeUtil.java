package cc.ads;

import android.os.Environment;
import android.os.StatFs;

import java.util.Locale;

public class FileSizeUtil {

    /** Free space of the external storage in GB, as a number string. */
    public static String getAvailableSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return toGb(stat.getAvailableBlocksLong() * stat.getBlockSizeLong());
    }

    /** Whole space of the external storage in GB, as a number string. */
    public static String getTotalSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return toGb(stat.getBlockCountLong() * stat.getBlockSizeLong());
    }

    private static String toGb(long bytes) {
        return String.format(Locale.US, "%.2f", bytes / 1024D / 1024D / 1024D);
    }
}
