package cc.ads;

import java.util.Locale;

public class PathUtil {

    /** A duration in milliseconds as mm:ss. */
    public static String formatDuration(int duration) {
        int seconds = duration / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
