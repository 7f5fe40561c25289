/*
 * Static helpers that work on a path: existence, total size and recursive delete, plus a shared
 * instance that returns PhotoStorage's photo folder. Size adds up the file lengths under a folder,
 * and delete removes children before their parent.
 */
package cc.ads;

import android.content.Context;

import java.io.File;

/**
 * File helpers of the cache cleaners: existence, size and deletion of a file or a whole folder.
 */
public final class FileUtils {

    public static final FileUtils INSTANCE = new FileUtils();

    /** Where the magnifier camera saves its photos: the app's photo folder. */
    public File getOutputDirectory(Context context) {
        return PhotoStorage.instance.getPhotoDir(context);
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    /** Size in bytes of a file, or of all the files under a folder. */
    public static long getSize(String path) {
        return getSize(new File(path));
    }

    private static long getSize(File file) {
        if (!file.isDirectory()) {
            // A path that does not exist also ends up here, and length() gives 0 for it.
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable folder, which then adds nothing to the size.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /** Deletes a file, or a folder with everything under it. */
    public static boolean delete(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        // Children are removed first, because a folder can only be deleted once it is empty. For a
        // plain file listFiles is null and the loop is skipped.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Only this path's own result is returned; whether each child was deleted is not reported.
        return file.delete();
    }
}
