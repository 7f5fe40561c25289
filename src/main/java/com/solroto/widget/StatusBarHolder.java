/*
 * View that keeps the width normal measuring gives it but sets its height to a dimension resource
 * found by name at measure time. It can be placed in a layout to reserve that fixed vertical gap.
 * It draws nothing itself.
 */
package com.solroto.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import cc.ads.StringDecoder;

public final class StatusBarHolder extends View {
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize takes the spec's size for EXACTLY and AT_MOST modes and the minimum width
        // for UNSPECIFIED.
        int width = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        // The height spec is ignored: the height always comes from the resource, even under an
        // exact parent constraint.
        setMeasuredDimension(width, getStatusBarHeight(context));
    }

    /**
     * Default-argument bridge: bits 2, 4 and 8 of i default attrs, defStyleAttr and defStyleRes.
     */
    public StatusBarHolder(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int i, DefaultConstructorMarker $constructor_marker) {
        this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr, (i & 8) != 0 ? 0 : defStyleRes);
    }

    public StatusBarHolder(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0, 12, null);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    }

    public final int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // The resource id is looked up on every measure. getIdentifier returns 0 when no resource
        // matches, and getDimensionPixelSize(0) then throws Resources.NotFoundException.
        return resources.getDimensionPixelSize(resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")));
    }

    public StatusBarHolder(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    }
}
