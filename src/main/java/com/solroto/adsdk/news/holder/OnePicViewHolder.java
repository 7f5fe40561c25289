/*
 * Row holder for single-image news items; all binding comes from AbstractViewHolder.
 */
package com.solroto.adsdk.news.holder;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 单图资讯
 */
public class OnePicViewHolder extends AbstractViewHolder {
    public OnePicViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
