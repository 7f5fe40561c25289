/*
 * Shows image files in a grid with a check on each. The selection lives in each FileEntity's
 * isSelect: a click flips it, getSelected reads it, and selectAll sets it for every image.
 */
package com.solroto.clean.ui.main.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solroto.clean.R;
import com.solroto.clean.ui.main.bean.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The images of the device in a grid; a click on an image selects or unselects it. */
public class ImageShowAdapter extends BaseQuickAdapter<FileEntity, BaseViewHolder> {

    public ImageShowAdapter() {
        super(R.layout.item_image_show);
        setOnItemClickListener((adapter, view, position) -> {
            FileEntity entity = getItem(position);
            entity.isSelect = !entity.isSelect;
            notifyItemChanged(position);
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FileEntity item) {
        ImageView image = holder.getView(R.id.iv_image);
        // Glide loads the file from its path off the main thread and shows the placeholder until
        // the image is ready.
        Glide.with(image).load(new File(item.path)).placeholder(R.drawable.files_placeholder).into(image);
        holder.getView(R.id.iv_check).setSelected(item.isSelect);
    }

    /**
     * Returns a new list on each call, holding the same entity objects in adapter order; it is
     * empty when nothing is checked.
     */
    public List<FileEntity> getSelected() {
        List<FileEntity> selected = new ArrayList<>();
        for (FileEntity entity : getData()) {
            if (entity.isSelect) {
                selected.add(entity);
            }
        }
        return selected;
    }

    public void selectAll(boolean select) {
        for (FileEntity entity : getData()) {
            entity.isSelect = select;
        }
        // Every flag changed, so the whole grid is redrawn.
        notifyDataSetChanged();
    }
}
