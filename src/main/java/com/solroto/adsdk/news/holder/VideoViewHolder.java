/*
 * Row holder for video news items; it relies on AbstractViewHolder for the title.
 */
package com.solroto.adsdk.news.holder;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 视频资讯
 */
public class VideoViewHolder extends AbstractViewHolder {
    public VideoViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
