/*
 * Base for news list rows: it finds the title view once at construction, fills it from an
 * IBasicCPUData item and lets the list restyle it.
 */
package com.solroto.adsdk.news.holder;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.solroto.adsdk.R;

/**
 * 资讯条目：标题与配图
 */
public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
    protected final TextView titleView;

    public AbstractViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.news_item_title);
    }

    public void initWidgetWithData(IBasicCPUData data) {
        titleView.setText(data.getTitle());
    }

    /** 标题颜色（-1 保持默认）与字号（sp） */
    public void setAttribute(int titleColor, int titleSizeSp) {
        // Any value except -1 is applied as the colour. The size is always set and is read in sp,
        // so 14 gives 14sp scaled by the user's font setting.
        if (titleColor != -1) {
            titleView.setTextColor(titleColor);
        }
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSizeSp);
    }
}
