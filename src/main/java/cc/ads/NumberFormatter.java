package cc.ads;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Number helpers of the clean screens. */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    /** The number the text holds, 0 when it holds none. */
    public static float parse(String text) {
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** The value with at most two decimals, e.g. "12.34", "512". */
    public static String format(double value) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /** The animated value of a counting size. */
    public static String formatValue(Float value) {
        return format(value);
    }
}
