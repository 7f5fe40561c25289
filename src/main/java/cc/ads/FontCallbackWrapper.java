/*
 * Wraps a font callback so that a retrieved font, or the fallback typeface on failure, reaches the
 * inner callback unless cancel was called first.
 */
package cc.ads;
import com.google.android.material.resources.TextAppearanceFontCallback;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class FontCallbackWrapper extends TextAppearanceFontCallback {
    // Once set, this is never cleared, so a cancelled wrapper stays silent for any later
    // retrieval.
    public boolean cancelled;
    public final Typeface typeface;
    public final FontCallback callback;

    public interface FontCallback {
        void onTypeface(Typeface p0);
    }

    public FontCallbackWrapper(FontCallback callback2, Typeface typeface2) {
        this.typeface = typeface2;
        this.callback = callback2;
    }

    public final void applyTypeface(Typeface typeface2) {
        if (!this.cancelled) {
            this.callback.onTypeface(typeface2);
        }
    }

    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public void onFontRetrievalFailed(int i) {
        applyTypeface(this.typeface);
    }

    @Override
    public void onFontRetrieved(Typeface typeface2, boolean z) {
        applyTypeface(typeface2);
    }
}
