/*
 * Binds a plain string into the list adapter's text cell: getLayoutId names the cell layout, and
 * convert writes the string into its text view.
 */
package cc.ads;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnovik.magnifier.R;

/** A text cell of a grid menu. */
public final class StringItemBinder extends QuickItemBinder<String> {
    @Override
    public int getLayoutId() {
        return R.layout.mf_item_string;
    }

    @Override
    public void convert(BaseViewHolder holder, String data) {
        holder.setText(R.id.mf_item_text, data);
    }
}
