/*
 * Inflates the toolbar binding with the activity's inflater and no parent, hands it to the setup
 * callback to fill in, and then returns the root view for the caller to attach.
 */
package cc.ads;

import android.app.Activity;
import android.view.View;

import com.solroto.widget.databinding.SpringToolbarBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Inflates the screen toolbar (back button and title) and lets the screen set it up. */
public final class ToolbarCreator {
    private ToolbarCreator() {
    }

    public static View create(Activity activity, Function1<? super SpringToolbarBinding, Unit> setup) {
        SpringToolbarBinding binding = SpringToolbarBinding.inflate(activity.getLayoutInflater());
        setup.invoke(binding);
        return binding.getRoot();
    }
}
