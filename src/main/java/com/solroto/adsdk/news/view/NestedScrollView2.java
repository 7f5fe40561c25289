/*
 * A NestedScrollView that declares only the two-argument constructor, which is the one layout XML
 * inflation calls.
 */
package com.solroto.adsdk.news.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * The scrolling page that holds a news feed below its own content.
 */
public class NestedScrollView2 extends NestedScrollView {

    public NestedScrollView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
