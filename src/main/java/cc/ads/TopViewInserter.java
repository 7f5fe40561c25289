/*
 * Puts a view above an activity's existing content by nesting both in a new vertical LinearLayout
 * that replaces the content container's children.
 */
package cc.ads;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class TopViewInserter implements ViewInserter {
    @Override
    public void insert(Activity activity, View view, int i) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A null view leaves the activity untouched.
        if (view == null) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(16908290);
        // Only the first child is carried over; removeAllViews drops any further children.
        View childAt = viewGroup.getChildAt(0);
        // The child must leave its old parent before it can be added to the new layout, because a
        // view can have only one parent.
        viewGroup.removeAllViews();
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(1);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // The inserted view spans the full width at its own height, pushed down by the given top
        // margin.
        layoutParams.topMargin = i;
        linearLayout.addView(view, layoutParams);
        linearLayout.addView(childAt);
        viewGroup.addView(linearLayout);
    }
}
