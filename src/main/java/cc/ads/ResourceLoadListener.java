/*
 * Callback contract for Glide loads, reporting either a failure with its optional GlideException
 * or a ready resource with its DataSource.
 */
package cc.ads;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;

public interface ResourceLoadListener<R> {
    boolean onLoadFailed(@Nullable GlideException loadError, Object model, Target<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource);
}
