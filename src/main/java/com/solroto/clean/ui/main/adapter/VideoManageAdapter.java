/*
 * Mixes date header rows (type 0) and video rows (type 1) in one list, each type with its own
 * layout; only video rows carry a selection.
 */
package com.solroto.clean.ui.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solroto.clean.R;
import com.solroto.clean.ui.main.bean.VideoInfoBean;

import cc.ads.SizeFormatter;

/** Videos under a header per date; a click on a video selects or unselects it. */
public class VideoManageAdapter extends BaseMultiItemQuickAdapter<VideoInfoBean, BaseViewHolder> {

    public VideoManageAdapter() {
        addItemType(0, R.layout.item_file_header);
        addItemType(1, R.layout.item_file_check);
        setOnItemClickListener((adapter, view, position) -> {
            VideoInfoBean bean = getItem(position);
            // Taps on a header are ignored, so date rows can never become selected.
            if (bean.itemType == 1) {
                bean.isSelect = !bean.isSelect;
                notifyItemChanged(position);
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoInfoBean item) {
        if (item.itemType == 0) {
            holder.setText(R.id.tv_header, item.date);
            // Header rows use a layout with only the date text, so binding stops here before the
            // video fields are touched.
            return;
        }
        holder.setText(R.id.tv_name, item.name);
        holder.setText(R.id.tv_size, SizeFormatter.toCountEntity(item.packageSize).getResultSize());
        holder.getView(R.id.iv_check).setSelected(item.isSelect);
    }
}
