/*
 * Shows music files as checkable rows. Each MusciInfoBean's isSelect holds its selection; a click
 * flips it and the row draws it as the check.
 */
package com.solroto.clean.ui.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solroto.clean.R;
import com.solroto.clean.ui.main.bean.MusciInfoBean;

import cc.ads.SizeFormatter;

/** The music files; a click selects or unselects one. */
public class MusicManageAdapter extends BaseQuickAdapter<MusciInfoBean, BaseViewHolder> {

    public MusicManageAdapter() {
        super(R.layout.item_file_check);
        setOnItemClickListener((adapter, view, position) -> {
            MusciInfoBean bean = getItem(position);
            bean.isSelect = !bean.isSelect;
            // Redraws only the tapped row.
            notifyItemChanged(position);
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MusciInfoBean item) {
        holder.setText(R.id.tv_name, item.name);
        // The size line is the formatted packageSize, two spaces, then the bean's time text.
        holder.setText(R.id.tv_size, SizeFormatter.toCountEntity(item.packageSize).getResultSize() + "  " + item.time);
        holder.getView(R.id.iv_check).setSelected(item.isSelect);
    }
}
