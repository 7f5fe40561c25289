/*
 * The single shared instance writes a bitmap as JPEG at a fixed quality and surfaces stream errors
 * as IOException.
 */
package cc.ads;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes a bitmap to a file as JPEG. */
public final class ImageSaver {
    public static final ImageSaver instance = new ImageSaver();

    /**
     * JPEG quality on the 0 to 100 scale.
     */
    private static final int QUALITY = 90;

    private ImageSaver() {
    }

    public void save(Bitmap bitmap, File file) throws IOException {
        // try-with-resources closes the stream even when compress throws; an existing file at that
        // path is overwritten.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        }
    }
}
