/*
 * Holds the preview image list as a static mutable field shared between the clean screens, and
 * formats byte counts for their size labels.
 */
package cc.ads;

import com.solroto.clean.ui.main.bean.FileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Size texts shared by the clean screens. */
public final class SharedDataHolder {
    /** The images the preview screen shows; it leaves there the ones still present, with their selection. */
    public static List<FileEntity> previewFiles = new ArrayList<>();

    private SharedDataHolder() {
    }

    /** A byte count as "12.3MB", "512KB", "1.02GB". */
    public static String formatSize(long size) {
        // The thresholds use binary units: 1,073,741,824 bytes gives "1.00GB" and 5,242,880 gives
        // "5.0MB".
        if (size >= 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fGB", size / (1024f * 1024 * 1024));
        }
        if (size >= 1024L * 1024) {
            return String.format(Locale.US, "%.1fMB", size / (1024f * 1024));
        }
        // Integer division drops the remainder, so 1,500 bytes gives "1KB" and anything under
        // 1,024 gives "0KB".
        return String.format(Locale.US, "%dKB", size / 1024);
    }
}
