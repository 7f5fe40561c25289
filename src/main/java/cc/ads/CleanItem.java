/*
 * Immutable holder built by one constructor with all six values, which the getters return as
 * given. The spannable texts are stored by reference, so span changes the caller makes afterwards
 * show through.
 */
package cc.ads;

import android.text.SpannableString;

/**
 * A recommended function on the finish page: title, two lines of text, icon, button text and the function's code.
 */
public final class CleanItem {
    private final String title;
    private final SpannableString content;
    private final SpannableString tips;
    private final int icon;
    private final String buttonText;
    private final int code;

    /**
     * No argument is checked; a null title or text is stored and returned as null.
     */
    public CleanItem(String title, SpannableString content, SpannableString tips, int icon, String buttonText, int code) {
        this.title = title;
        this.content = content;
        this.tips = tips;
        this.icon = icon;
        this.buttonText = buttonText;
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public SpannableString getContent() {
        return content;
    }

    public SpannableString getTips() {
        return tips;
    }

    public int getIcon() {
        return icon;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getCode() {
        return code;
    }
}
