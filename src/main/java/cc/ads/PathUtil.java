/*
 * Formats a millisecond duration as minutes and seconds, and strips the external-storage root from
 * paths.
 */
package cc.ads;

import java.util.Locale;

public class PathUtil {

    /** A duration in milliseconds as mm:ss. */
    public static String formatDuration(int duration) {
        int seconds = duration / 1000;
        // Minutes do not wrap into hours: 125000 gives "02:05" and 3723000 gives "62:03".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The path as the user sees it: relative to the external storage. */
    public static String formatPath(String path) {
        String root = android.os.Environment.getExternalStorageDirectory().getPath();
        // The match is on the text alone, so the result keeps its leading slash, as in "/DCIM".
        return path.startsWith(root) ? path.substring(root.length()) : path;
    }
}
