/*
 * Sets up shadows and elevation animation for views on API 21 and later. applyBoundsOutline makes
 * the shadow follow the view's rectangular bounds. applyStateListAnimator loads the animator named
 * by the view's stateListAnimator attribute. applyElevation instead builds one in code that keeps
 * elevation at 0 while a liftable view is not lifted.
 */
package cc.ads;
import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;


@RequiresApi(21)
public class ElevationHelper {
    /**
     * Single-entry attribute array, so index 0 in the TypedArray below refers to
     * stateListAnimator.
     */
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};

    public static void applyBoundsOutline(@NonNull View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    public static void applyStateListAnimator(@NonNull View view, AttributeSet attributes, int defStyleAttr, int defStyleRes) {
        Context context = view.getContext();
        TypedArray viewAttributes =
                ThemeEnforcement.obtainStyledAttributes(context, attributes, STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);
        try {
            // When neither the XML attributes nor the style defaults give a value, the view keeps
            // its current animator.
            if (viewAttributes.hasValue(0)) {
                view.setStateListAnimator(
                        AnimatorInflater.loadStateListAnimator(context, viewAttributes.getResourceId(0, 0)));
            }
        } finally {
            viewAttributes.recycle();
        }
    }

    public static void applyElevation(@NonNull View view, float elevation) {
        int duration = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // States are matched in the order they are added, so this enabled, liftable, not-lifted
        // spec must come before the plain enabled one, which would otherwise match first.
        stateListAnimator.addState(
                new int[]{android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted},
                ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(duration));
        stateListAnimator.addState(
                new int[]{android.R.attr.state_enabled}, ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(duration));
        // The empty state set matches any state, such as a disabled view, and snaps elevation to 0
        // with no animation.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(0));
        view.setStateListAnimator(stateListAnimator);
    }
}
