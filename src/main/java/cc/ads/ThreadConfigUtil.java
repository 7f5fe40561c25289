/*
 * Reads the background executor option from a CameraX ThreadConfig.
 */
package cc.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.ThreadConfig;

import java.util.concurrent.Executor;

public final class ThreadConfigUtil {

    /**
     * 获取后台线程执行器
     */
    @NonNull
    public static Executor getBackgroundExecutor(ThreadConfig config) {
        // This lookup has no default, so it throws when the option is unset.
        return config.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR);
    }

    /**
     * 获取后台线程执行器，未设置时返回给定的执行器
     */
    @Nullable
    public static Executor getBackgroundExecutorOrDefault(ThreadConfig config, Executor executor) {
        // Returns the given executor, which may be null, when the option is unset.
        return config.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, executor);
    }
}
