package cc.ads;

public final class KeyedValuesKt {
    public static final <T> KeyedValue<T> createKeyed(KeyedContainer dd, String str, T o) {
        NullChecks.checkNotNullParameter(dd, "<this>");
        NullChecks.checkNotNullParameter(str, "key");
        return new KeyedValue<>(str, o);
    }
}
