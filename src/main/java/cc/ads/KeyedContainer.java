package cc.ads;

/** What keyed values are made for ({@link KeyedValuesKt#createKeyed}). */
public interface KeyedContainer {
}
