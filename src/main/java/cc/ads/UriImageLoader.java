/*
 * Glide model loader that turns media-store Uris into thumbnail input streams; other Uris and
 * non-thumbnail sizes are left for other loaders.
 */
package cc.ads;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class UriImageLoader implements ModelLoader<Uri, InputStream> {

    public final Context appContext;

    public UriImageLoader(Context context) {
        // The application context is kept so the loader does not hold an Activity.
        appContext = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        // Returns data only for thumbnail-sized requests, keyed by the Uri itself, and null
        // otherwise.
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            return new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(appContext, uri));
        }
        return null;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Only media-store Uris are accepted.
        return MediaStoreUtil.isMediaStoreUri(uri);
    }

    public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context context;

        public UriLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory unused) {
            // Each build call creates a new loader from the stored context, ignoring the
            // multi-model factory.
            return new UriImageLoader(context);
        }
    }
}
