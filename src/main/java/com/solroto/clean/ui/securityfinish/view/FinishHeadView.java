/*
 * Inflates the view_finish_head layout into a LinearLayout and fills its icon, title and subtitle
 * for an integer code passed to showType. showType sends codes 1–9 and 101–109 to one show method
 * each, and any other code leaves the view unchanged. Each show method looks up the three children
 * by id, sets an icon resource and sets text. Some build SpannableStrings that bold, resize or
 * scale part of the title using values read from ScaleProvider. Several methods hide the subtitle
 * or shrink its text size, and no method here restores either, so those changes carry over to
 * later showType calls on the same view.
 */
package com.solroto.clean.ui.securityfinish.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cc.ads.StringDecoder;
import cc.ads.ScreenUtils;
import cc.ads.SpannableHelper;
import cc.ads.ScaleProvider;

import com.solroto.clean.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class FinishHeadView extends LinearLayout {
    /**
     * Set from inflate() in the constructor; also reachable through getMView/setMView.
     */
    public View mView;

    public FinishHeadView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // With a root and attachToRoot set to true, inflate adds the layout's views as children of
        // this view and returns the root, so mView refers to this FinishHeadView itself rather
        // than to the layout's top element.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_finish_head, this, true);
        this.mView = inflate;
    }

    // Shows the header content that belongs to the given finish type.
    public final void showType(int type) {
        // Codes 1–9 are matched in the outer switch and codes 101–109 in the inner one; a code
        // such as 0, 10 or 110 falls through both defaults and returns with no change.
        switch (type) {
            case 1:
                showSplitTitle();
                return;
            case 2:
                showPercentage();
                return;
            case 3:
                showSafeState();
                return;
            case 4:
                showWarningAlt();
                return;
            case 5:
                showOkState();
                return;
            case 6:
                showCountHighlight();
                return;
            case 7:
                showSpecial();
                return;
            case 8:
                showSizedTitle();
                return;
            case 9:
                showClearAlt();
                return;
            default:
                switch (type) {
                    case 101:
                        showIdleHidden();
                        return;
                    case 102:
                        showIdleHiddenB();
                        return;
                    case 103:
                        showClear();
                        return;
                    case 104:
                        showIdleHiddenC();
                        return;
                    case 105:
                        showClearB();
                        return;
                    case 106:
                        showIdleHiddenD();
                        return;
                    case 107:
                        showCountSummary();
                        return;
                    case 108:
                        showIdleHiddenAlt();
                        return;
                    case 109:
                        showWarning();
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * Used for code 103; sets the default icon and decoded title and subtitle, but does not make a
     * hidden subtitle visible again or reset its text size.
     */
    public final void showClear() {
        ((AppCompatImageView) findViewById(R.id.finish_head_icon)).setImageResource(R.mipmap.icon_finish_default);
        ((AppCompatTextView) findViewById(R.id.finish_head_title)).setText(StringDecoder.decode(""));
        ((AppCompatTextView) findViewById(R.id.finish_head_subtitle)).setText(StringDecoder.decode(""));
    }

    public final void showClearAlt() {
        ((AppCompatImageView) findViewById(R.id.finish_head_icon)).setImageResource(R.mipmap.icon_finish_default);
        ((AppCompatTextView) findViewById(R.id.finish_head_title)).setText(StringDecoder.decode(""));
        ((AppCompatTextView) findViewById(R.id.finish_head_subtitle)).setText(StringDecoder.decode(""));
    }

    public final void showClearB() {
        ((AppCompatImageView) findViewById(R.id.finish_head_icon)).setImageResource(R.mipmap.icon_finish_default);
        ((AppCompatTextView) findViewById(R.id.finish_head_title)).setText(StringDecoder.decode(""));
        ((AppCompatTextView) findViewById(R.id.finish_head_subtitle)).setText(StringDecoder.decode(""));
    }

    /**
     * Used for code 6; shows the retry count from ScaleProvider with bold applied to the title
     * from the count onward and to the subtitle up to a decoded marker.
     */
    public final void showCountHighlight() {
        String valueOf = String.valueOf(ScaleProvider.getRetryCount());
        String subtitlePrefix = StringDecoder.decode("");
        ((AppCompatImageView) findViewById(R.id.finish_head_icon)).setImageResource(R.mipmap.icon_finish_count);
        String str = StringDecoder.decode("") + valueOf + StringDecoder.decode("");
        SpannableString spannableString = new SpannableString(str);
        // StyleSpan style 1 is Typeface.BOLD; the same span object is applied to both the title
        // and the subtitle strings below.
        StyleSpan styleSpan = new StyleSpan(1);
        // The bold runs from the first occurrence of the count through the end of the title, and
        // flag 17 is SPAN_EXCLUSIVE_INCLUSIVE. For example, with a 6-character prefix and a count
        // of "3", the span covers index 6 to the end. If the prefix itself contains the same
        // digits, indexOf matches there first and the bold starts earlier.
        spannableString.setSpan(styleSpan, StringsKt.indexOf(str, valueOf, 0, false), str.length(), 17);
        ((AppCompatTextView) findViewById(R.id.finish_head_title)).setText(spannableString);
        // stringPlus concatenates the two strings, writing "null" for a null left side.
        String subtitleText = Intrinsics.stringPlus(subtitlePrefix, StringDecoder.decode(""));
        SpannableString spannableString2 = new SpannableString(subtitleText);
        // The bold covers the subtitle from index 0 up to, but not including, the first occurrence
        // of the decoded marker; if the marker is absent, indexOf gives -1 and setSpan receives an
        // end before its start.
        spannableString2.setSpan(styleSpan, 0, StringsKt.indexOf(subtitleText, StringDecoder.decode(""), 0, false), 17);
        ((AppCompatTextView) findViewById(R.id.finish_head_subtitle)).setText(spannableString2);
    }

    /**
     * Used for code 107; the subtitle places the interval limit from ScaleProvider between two
     * decoded strings, with no span styling.
     */
    public final void showCountSummary() {
        ((AppCompatImageView) findViewById(R.id.finish_head_icon)).setImageResource(R.mipmap.icon_finish_default);
        ((AppCompatTextView) findViewById(R.id.finish_head_title)).setText(StringDecoder.decode(""));
        ((AppCompatTextView) findViewById(R.id.finish_head_subtitle)).setText(StringDecoder.decode("") + ScaleProvider.getIntervalLimit() + StringDecoder.decode(""));
    }

    /**
     * Code 101, like showIdleHiddenAlt (108), showIdleHiddenB (102), showIdleHiddenC (104) and
     * showIdleHiddenD (106), sets the default icon and a decoded title, then sets the subtitle to
     * GONE (8), which removes it from layout.
     */
    public final void showIdleHidden() {
        ((AppCompatImageView) findViewById(R.id.finish_head_icon)).setImageResource(R.mipmap.icon_finish_default);
        ((AppCompatTextView) findViewById(R.id.finish_head_title)).setText(StringDecoder.decode(""));
        ((AppCompatTextView) findViewById(R.id.finish_head_subtitle)).setVisibility(8);
    }

    public final void showIdleHiddenAlt() {
        ((AppCompatImageView) findViewById(R.id.finish_head_icon)).setImageResource(R.mipmap.icon_finish_default);
        ((AppCompatTextView) findViewById(R.id.finish_head_title)).setText(StringDecoder.decode(""));
        ((AppCompatTextView) findViewById(R.id.finish_head_subtitle)).setVisibility(8);
    }

    public final void showIdleHiddenB() {
        ((AppCompatImageView) findViewById(R.id.finish_head_icon)).setImageResource(R.mipmap.icon_finish_default);
        ((AppCompatTextView) findViewById(R.id.finish_head_title)).setText(StringDecoder.decode(""));
        ((AppCompatTextView) findViewById(R.id.finish_head_subtitle)).setVisibility(8);
    }

    public final void showIdleHiddenC() {
        ((AppCompatImageView) findViewById(R.id.finish_head_icon)).setImageResource(R.mipmap.icon_finish_default);
        ((AppCompatTextView) findViewById(R.id.finish_head_title)).setText(StringDecoder.decode(""));
        ((AppCompatTextView) findViewById(R.id.finish_head_subtitle)).setVisibility(8);
    }

    public final void showIdleHiddenD() {
        ((AppCompatImageView) findViewById(R.id.finish_head_icon)).setImageResource(R.mipmap.icon_finish_default);
        ((AppCompatTextView) findViewById(R.id.finish_head_title)).setText(StringDecoder.decode(""));
        ((AppCompatTextView) findViewById(R.id.finish_head_subtitle)).setVisibility(8);
    }

    /**
     * Used for code 5; it differs from the default-icon variants only in using icon_finish_ok.
     */
    public final void showOkState() {
        ((AppCompatImageView) findViewById(R.id.finish_head_icon)).setImageResource(R.mipmap.icon_finish_ok);
        ((AppCompatTextView) findViewById(R.id.finish_head_title)).setText(StringDecoder.decode(""));
        ((AppCompatTextView) findViewById(R.id.finish_head_subtitle)).setText(StringDecoder.decode(""));
    }

    public final void showPercentage() {
        // The title is a decoded prefix, then the raw value, then "%". With a raw value of "85"
        // and a title length of L, the span runs from L-1-2 = L-3 to L-1, covering exactly "85"
        // whatever the prefix length.
        String rawString = ScaleProvider.getRawString();
        ((AppCompatImageView) findViewById(R.id.finish_head_icon)).setImageResource(R.mipmap.icon_finish_percentage);
        String str = StringDecoder.decode("") + rawString + "%";
        SpannableString spannableString = new SpannableString(str);
        // Bold the number, leaving the trailing percent sign plain.
        spannableString.setSpan(new StyleSpan(1), (str.length() - 1) - rawString.length(), str.length() - 1, 17);
        ((AppCompatTextView) findViewById(R.id.finish_head_title)).setText(spannableString);
        ((AppCompatTextView) findViewById(R.id.finish_head_subtitle)).setText(StringDecoder.decode(""));
    }

    /**
     * Used for code 3; hides the subtitle with GONE before setting the title, next to the
     * icon_finish_safe image.
     */
    public final void showSafeState() {
        ((AppCompatImageView) findViewById(R.id.finish_head_icon)).setImageResource(R.mipmap.icon_finish_safe);
        ((AppCompatTextView) findViewById(R.id.finish_head_subtitle)).setVisibility(8);
        ((AppCompatTextView) findViewById(R.id.finish_head_title)).setText(StringDecoder.decode(""));
    }

    public final void showSizedTitle() {
        // Used for code 8; the pending id from ScaleProvider leads the title and is sized
        // separately from the text after it.
        String pendingId = ScaleProvider.getPendingId();
        ((AppCompatImageView) findViewById(R.id.finish_head_icon)).setImageResource(R.mipmap.icon_finish_default);
        String titleText = Intrinsics.stringPlus(pendingId, StringDecoder.decode(""));
        SpannableString spannableString = new SpannableString(titleText);
        // AbsoluteSizeSpan(int) takes pixels, so 30dp is converted with dp2px first to keep the
        // same physical size across screen densities; the span covers only the id's characters.
        spannableString.setSpan(new AbsoluteSizeSpan(ScreenUtils.dp2px(30.0f)), 0, pendingId.length(), 17);
        ((AppCompatTextView) findViewById(R.id.finish_head_title)).setText(spannableString);
        ((AppCompatTextView) findViewById(R.id.finish_head_subtitle)).setText(StringDecoder.decode(""));
        ((AppCompatTextView) findViewById(R.id.finish_head_subtitle)).setTextSize(10.0f);
    }

    public final void showSpecial() {
        ((AppCompatImageView) findViewById(R.id.finish_head_icon)).setImageResource(R.mipmap.icon_finish_special);
        ((AppCompatTextView) findViewById(R.id.finish_head_title)).setText(StringDecoder.decode(""));
        ((AppCompatTextView) findViewById(R.id.finish_head_subtitle)).setText(StringDecoder.decode(""));
    }

    /**
     * Used for code 1; the delimiter is removed, so the title is the first part joined directly to
     * the second.
     */
    public final void showSplitTitle() {
        String lastVersion = ScaleProvider.getLastVersion();
        // The value must contain the decoded delimiter at least once: with no match the list has
        // one element and get(1) throws IndexOutOfBoundsException. Parts after the second are
        // dropped from the title.
        List<String> parts = StringsKt.split(lastVersion, new String[]{StringDecoder.decode("")}, false, 0);
        String head = parts.get(0);
        String tail = parts.get(1);
        ((AppCompatImageView) findViewById(R.id.finish_head_icon)).setImageResource(R.mipmap.icon_finish_default);
        ((AppCompatTextView) findViewById(R.id.finish_head_title)).setText(SpannableHelper.scaleRange(Intrinsics.stringPlus(head, tail), 2.0f, 0, head.length()));
        ((AppCompatTextView) findViewById(R.id.finish_head_subtitle)).setText(StringDecoder.decode(""));
        ((AppCompatTextView) findViewById(R.id.finish_head_subtitle)).setTextSize(10.0f);
    }

    /**
     * Used for code 109, while showWarningAlt serves code 4; both set icon_finish_warning with
     * decoded title and subtitle.
     */
    public final void showWarning() {
        ((AppCompatImageView) findViewById(R.id.finish_head_icon)).setImageResource(R.mipmap.icon_finish_warning);
        ((AppCompatTextView) findViewById(R.id.finish_head_title)).setText(StringDecoder.decode(""));
        ((AppCompatTextView) findViewById(R.id.finish_head_subtitle)).setText(StringDecoder.decode(""));
    }

    public final void showWarningAlt() {
        ((AppCompatImageView) findViewById(R.id.finish_head_icon)).setImageResource(R.mipmap.icon_finish_warning);
        ((AppCompatTextView) findViewById(R.id.finish_head_title)).setText(StringDecoder.decode(""));
        ((AppCompatTextView) findViewById(R.id.finish_head_subtitle)).setText(StringDecoder.decode(""));
    }

    public final View getMView() {
        return this.mView;
    }

    public final void setMView(View view) {
        this.mView = view;
    }
}
