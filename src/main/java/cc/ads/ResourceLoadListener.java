package cc.ads;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;

public interface ResourceLoadListener<R> {
    boolean onLoadFailed(@Nullable LoadError loadError, Object model, ResourceTarget<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, ResourceTarget<R> target, DataSource dataSource, boolean isFirstResource);
}
