/*
 * Trims blanks and strips every leading slash, turning null into an empty string.
 */
package cc.ads;

/** Turns a stored junk path into a path relative to the external storage root. */
public final class PathUtils {
    private PathUtils() {
    }

    public static String resolve(String path) {
        if (path == null) {
            return "";
        }
        String resolved = path.trim();
        // "  //a/b " becomes "a/b".
        while (resolved.startsWith("/")) {
            resolved = resolved.substring(1);
        }
        return resolved;
    }
}
