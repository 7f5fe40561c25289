package cc.ads;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class UriImageLoader implements ModelLoader<Uri, InputStream> {

    public final Context appContext;

    public UriImageLoader(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull RequestOptions options) {
        if (UriChecker.isSupportedSize(width, height)) {
            return new LoadData<>(new UriDataFetcher(uri), MediaUtil.createFetcher(appContext, uri));
        }
        return null;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return UriChecker.isSupportedUri(uri);
    }

    public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context context;

        public UriLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(ModelRegistry unused) {
            return new UriImageLoader(context);
        }
    }
}
