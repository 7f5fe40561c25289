/*
 * Creates a Glide ModelLoader from model type T to data type Y, using the given registry.
 */
package cc.ads;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import androidx.annotation.NonNull;

/**
 * 模型加载器工厂类
 */
public interface ModelLoaderFactory<T, Y> {

    @NonNull
    ModelLoader<T, Y> build(@NonNull MultiModelLoaderFactory registry);
}
