package cc.ads;

import androidx.annotation.NonNull;

/**
 * 模型加载器工厂类
 */
public interface ModelLoaderFactory<T, Y> {

    @NonNull
    ModelLoader<T, Y> build(@NonNull ModelRegistry registry);
}
