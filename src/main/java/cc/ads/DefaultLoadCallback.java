/*
 * A shared no-op Function1 that Java code can pass where a (Boolean) -> Unit callback is required.
 * It ignores the loaded flag and returns Unit.
 */
package cc.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 预加载广告未传回调时的默认回调：不处理结果
 */
public final class DefaultLoadCallback implements Function1<Boolean, Unit> {
    public static final DefaultLoadCallback INSTANCE = new DefaultLoadCallback();

    private DefaultLoadCallback() {
    }

    @Override
    public Unit invoke(Boolean loaded) {
        return Unit.INSTANCE;
    }
}
