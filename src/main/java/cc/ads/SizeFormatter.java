package cc.ads;

import java.util.Locale;

/**
 * Formats a byte count with its unit and no space, e.g. "12.34MB", "512B".
 */
public final class SizeFormatter {

    public static String format(long size) {
        if (size >= 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fGB", size / (1024f * 1024 * 1024));
        } else if (size >= 1024L * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024f * 1024));
        } else if (size >= 1024L) {
            return String.format(Locale.US, "%.2fKB", size / 1024f);
        }
        return size + "B";
    }
}
