/*
 * Finds or creates the app's picture folder, and lists, sorts and deletes the files in it. The
 * single instance holds no state.
 */
package cc.ads;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** The app's photo folder (the magnifier camera saves there; the photo magnifier lists it). */
public final class PhotoStorage {
    public static final PhotoStorage instance = new PhotoStorage();

    private PhotoStorage() {
    }

    public File getPhotoDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // getExternalFilesDir returns null when shared storage is unavailable, so in that case
            // photos go under the internal files folder.
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // Creates the folder if it is missing. The result is ignored, since mkdirs also returns
        // false for a folder that already exists.
        dir.mkdirs();
        return dir;
    }

    /** Absolute paths of the photos, oldest first. */
    public List<String> listPhotos(Context context) {
        File[] files = getPhotoDir(context).listFiles(File::isFile);
        List<String> paths = new ArrayList<>();
        // listFiles returns null when the folder cannot be read, which gives an empty list.
        if (files == null) {
            return paths;
        }
        // Files with the same modification time are ordered by name, so the order is stable.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).thenComparing(File::getName));
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    public boolean delete(String path) {
        return new File(path).delete();
    }
}
