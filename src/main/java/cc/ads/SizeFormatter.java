/*
 * Turns byte counts into display text. format returns one string with two decimals and a unit,
 * while toCountEntity splits the value and the unit for separate labels.
 */
package cc.ads;

import com.solroto.clean.ui.main.bean.CountEntity;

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
        // Below 1,024 the raw count is shown with no decimals, so 512 gives "512B".
        return size + "B";
    }

    /** The size as a number and its unit, e.g. "12.3" and "MB". */
    public static CountEntity toCountEntity(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        // Divides by 1,024 until the value drops below 1,024 or the top unit TB is reached;
        // 1,572,864 bytes gives 1.5 in MB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        CountEntity entity = new CountEntity();
        // Plain byte counts keep their exact integer text, with no decimal.
        entity.totalSize = unit == 0 ? String.valueOf(size) : String.format(Locale.US, "%.1f", value);
        entity.unit = units[unit];
        return entity;
    }
}
