/*
 * Parses, formats and draws random numbers. All methods are static, random values come from one
 * shared Random, and the private constructor blocks instances.
 */
package cc.ads;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;

/** Number helpers of the clean screens. */
public final class NumberFormatter {
    private static final Random RANDOM = new Random();

    private NumberFormatter() {
    }

    /** The number the text holds, 0 when it holds none. */
    public static float parse(String text) {
        try {
            // text must not be null, because only a NumberFormatException is turned into 0; " 3.5
            // " gives 3.5 and "abc" gives 0.
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** The whole number the text holds, 0 when it holds none. */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The value with at most two decimals, e.g. "12.34", "512". */
    public static String format(double value) {
        // Locale.US keeps a dot as the separator, and the pattern has no grouping, so 1234.5 gives
        // "1234.5" and 3.10 gives "3.1".
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /** The animated value of a counting size. */
    public static String formatValue(Float value) {
        // The Float is unboxed here, so a null value throws.
        return format(value);
    }

    /** {@code value}, raised to {@code min} when below it. */
    public static int clamp(int min, int value) {
        return Math.max(min, value);
    }

    /** A random number from {@code min} to {@code max}, both included. */
    public static int randomInt(int min, int max) {
        // For randomInt(3, 5), nextInt(3) yields 0 to 2, so the result is 3 to 5. If max is below
        // min, the bound is not positive and nextInt throws.
        return min + RANDOM.nextInt(max - min + 1);
    }

    /** A random int from min (inclusive) to max (exclusive). */
    public static int nextInt(int min, int max) {
        // The bound must be positive, so min equal to max gives nextInt(0), which throws.
        return min + RANDOM.nextInt(max - min);
    }

    /** A random whole number from min to max, both included. */
    public static int between(int min, int max) {
        return randomInt(min, max);
    }

    /** A random whole number from min to max, both included, as text. */
    public static String randomNumber(int min, int max) {
        return String.valueOf(randomInt(min, max));
    }
}
