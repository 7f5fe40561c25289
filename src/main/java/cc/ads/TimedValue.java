/*
 * Pairs a value with the uptime milliseconds at which it was wrapped.
 */
package cc.ads;

import android.os.SystemClock;

public final class TimedValue<T> {
    public final T value;
    public long timestamp = SystemClock.uptimeMillis();

    public TimedValue(T value) {
        this.value = value;
    }
}
