/*
 * Glide.with(view) ties the load to the lifecycle of the view's host and decodes the path off the
 * main thread.
 */
package cc.ads;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Shows an image file in an ImageView. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(ImageView view, String path) {
        Glide.with(view).load(path).into(view);
    }
}
