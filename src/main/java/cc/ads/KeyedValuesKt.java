/*
 * Builds a KeyedValue from a key and a value; the receiver is only null-checked.
 */
package cc.ads;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedValuesKt {
    public static final <T> KeyedValue<T> createKeyed(KeyedContainer dd, String str, T o) {
        Intrinsics.checkNotNullParameter(dd, "<this>");
        Intrinsics.checkNotNullParameter(str, "key");
        // The value is not checked and may be null.
        return new KeyedValue<>(str, o);
    }
}
