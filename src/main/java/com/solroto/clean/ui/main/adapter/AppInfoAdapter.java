/*
 * Binds AppInfoBean rows to the shared checkable file row. The bean's isSelect flag is the
 * selection state: a click flips it, and it is read back when the row is drawn.
 */
package com.solroto.clean.ui.main.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solroto.clean.R;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import cc.ads.SizeFormatter;

/** Apps or install packages with icon, name and size; a click selects or unselects one. */
public class AppInfoAdapter extends BaseQuickAdapter<AppInfoBean, BaseViewHolder> {

    public AppInfoAdapter() {
        super(R.layout.item_file_check);
        setOnItemClickListener((adapter, view, position) -> {
            AppInfoBean bean = getItem(position);
            bean.isSelect = !bean.isSelect;
            // Redraws only the tapped row so its check mark follows the flag.
            notifyItemChanged(position);
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AppInfoBean item) {
        // Beans without an icon show the placeholder; setting it explicitly also clears an icon
        // left on a recycled row.
        if (item.icon != null) {
            ((ImageView) holder.getView(R.id.iv_icon)).setImageDrawable(item.icon);
        } else {
            ((ImageView) holder.getView(R.id.iv_icon)).setImageResource(R.drawable.files_placeholder);
        }
        holder.setText(R.id.tv_name, item.name);
        holder.setText(R.id.tv_size, SizeFormatter.toCountEntity(item.packageSize).getResultSize());
        holder.getView(R.id.iv_check).setSelected(item.isSelect);
    }
}
