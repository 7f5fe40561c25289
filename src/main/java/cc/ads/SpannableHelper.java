/*
 * Wraps a plain string in a SpannableString with a single span over one character range, setting
 * either a relative text size or a foreground colour.
 */
package cc.ads;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/** Builds spanned texts. */
public final class SpannableHelper {
    private SpannableHelper() {
    }

    // The text with the characters [start, end) scaled by the given factor.
    public static SpannableString scaleRange(String text, float scale, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        // start and end must lie within the text, with start not after end, or setSpan throws. The
        // exclusive flags keep text inserted at either edge outside the span.
        spannable.setSpan(new RelativeSizeSpan(scale), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    // The text with the characters [start, end) in the given colour.
    public static SpannableString highlight(String text, int start, int end, int color) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
