/*
 * Binds a ThumbnailItem into the thumbnail cell: it colours the frame by selection and loads the
 * photo from its path through ImageLoader.
 */
package cc.ads;

import android.widget.ImageView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnovik.magnifier.R;

/** One thumbnail of the photo strip; the selected photo gets a highlighted frame. */
public final class ThumbnailItemBinder extends QuickItemBinder<ThumbnailItem> {
    @Override
    public int getLayoutId() {
        return R.layout.mf_item_thumbnail;
    }

    @Override
    public void convert(BaseViewHolder holder, ThumbnailItem data) {
        // Every bind sets the frame background for both states, so a recycled cell never keeps a
        // highlight from its previous item.
        holder.setBackgroundResource(R.id.mf_thumbnail_frame, data.isSelected() ? R.color.mf_accent : R.color.mf_dark);
        ImageLoader.load((ImageView) holder.getView(R.id.mf_thumbnail), data.getPath());
    }
}
