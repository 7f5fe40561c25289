/*
 * Adapts a Kotlin one-argument function into a View click listener, replacing any listener already
 * set.
 */
package cc.ads;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Binds a click block to a view. */
public final class ViewClicks {
    private ViewClicks() {
    }

    public static void bind(View view, Function1<? super View, Unit> block) {
        view.setOnClickListener(block::invoke);
    }
}
