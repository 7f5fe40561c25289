/*
 * A row view of icon, title and status text, inflated from a layout into itself; its setters
 * update each part directly.
 */
package com.solroto.clean.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solroto.clean.R;

/**
 * 首页工具表格的一项：图标、标题和状态文字
 */
public class HomeToolTableItemView extends LinearLayout {

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView contentView;

    public HomeToolTableItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 12 dp to pixels, truncated: density 2.75 gives 33, and density 3 gives 36.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        // Passing this as root attaches the layout's views as children of this horizontal
        // LinearLayout, so the ids below are found on it.
        LayoutInflater.from(context).inflate(R.layout.layout_home_tool_table_item, this);
        iconView = findViewById(R.id.tool_item_icon);
        titleView = findViewById(R.id.tool_item_title);
        contentView = findViewById(R.id.tool_item_content);
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Takes a CharSequence so styled text keeps its spans.
     */
    public void setContent(CharSequence content) {
        contentView.setText(content);
    }

    public void setContentColor(int color) {
        contentView.setTextColor(color);
    }
}
