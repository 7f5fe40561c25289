/*
 * Inflates common_title_layout into itself and binds the inner views to the public fields. It then
 * makes the back image call onBackPressed on the hosting activity. The setters return this so that
 * calls can be chained.
 */
package com.solroto.clean.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.solroto.clean.R;

/**
 * Title bar of the pages: back button, titles and a right-hand text; its views are bound by ButterKnife.
 */
public class CommonTitleLayout extends FrameLayout {

    public ImageView imgBack;
    public TextView tvTitle;
    public TextView tvMiddleTitle;
    public TextView tvRight;
    public LinearLayout rootLayout;
    public View topMiddle;
    public View line_view;
    public RelativeLayout content_rl;

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_title_layout, this, true);
        // Binding must follow the inflate so that the child views exist, and must come before the
        // listener below, which uses imgBack.
        ButterKnife.bind(this);
        // The context is cast only when the image is clicked, so this view must be inflated with
        // an Activity context.
        imgBack.setOnClickListener(v -> ((Activity) getContext()).onBackPressed());
    }

    public CommonTitleLayout setup() {
        return this;
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public CommonTitleLayout setBgColor(int colorRes) {
        // Expects a color resource id, resolved through ContextCompat; a raw ARGB int would fail
        // the resource lookup.
        rootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }
}
