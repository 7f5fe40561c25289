/*
 * Row holder for three-image news items; only the inherited title binding applies.
 */
package com.solroto.adsdk.news.holder;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 三图资讯
 */
public class ThreePicsViewHolder extends AbstractViewHolder {
    public ThreePicsViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
