/*
 * decode and prefix both return their argument unchanged, so callers get back the literal they
 * pass.
 */
package cc.ads;

/**
 * The hook through which the code reads its string constants. It hands each constant back as it is given.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }

    public static String prefix(String value) {
        return value;
    }
}
