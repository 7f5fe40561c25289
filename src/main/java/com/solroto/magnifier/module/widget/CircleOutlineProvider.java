/*
 * Outlines a view as a rounded rectangle with corner radius half its width; a 200 by 200 px view
 * gets radius 100, which makes a circle.
 */
package com.solroto.magnifier.module.widget;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

public final class CircleOutlineProvider extends ViewOutlineProvider {
    @Override
    public void getOutline(@NonNull View view, @NonNull Outline outline) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        outline.setRoundRect(rect, (float) view.getWidth() / 2.0F);
    }
}
