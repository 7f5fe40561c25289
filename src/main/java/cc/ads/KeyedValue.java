/*
 * An immutable pair: both fields are public and final, and value may be of any type, null
 * included.
 */
package cc.ads;

/** A value under its key, made by {@link KeyedValuesKt#createKeyed}. */
public final class KeyedValue<T> {
    public final String key;
    public final T value;

    public KeyedValue(String key, T value) {
        this.key = key;
        this.value = value;
    }
}
