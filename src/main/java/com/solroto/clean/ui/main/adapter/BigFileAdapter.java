/*
 * Shows ThirdLevelEntity files as checkable rows and keeps the selection in each entity's checked
 * flag, which a click flips.
 */
package com.solroto.clean.ui.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solroto.clean.R;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;

import cc.ads.SizeFormatter;

/** The big files of every group; a click selects or unselects one. */
public class BigFileAdapter extends BaseQuickAdapter<ThirdLevelEntity, BaseViewHolder> {

    public BigFileAdapter() {
        super(R.layout.item_file_check);
        setOnItemClickListener((adapter, view, position) -> {
            ThirdLevelEntity entity = getItem(position);
            entity.setChecked(!entity.isChecked());
            // Only the tapped row is redrawn.
            notifyItemChanged(position);
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ThirdLevelEntity item) {
        holder.setText(R.id.tv_name, item.getFile().getName());
        // The size line joins the formatted file length, two spaces and the entity's content text;
        // File.length() gives 0 for a missing file.
        holder.setText(R.id.tv_size, SizeFormatter.toCountEntity(item.getFile().length()).getResultSize() + "  " + item.getContent());
        holder.getView(R.id.iv_check).setSelected(item.isChecked());
    }
}
