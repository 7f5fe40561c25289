/*
 * Shows ScanItem rows whose state container holds a spinning RotationLoadingView, a static image
 * or nothing, depending on each item's ScanState. setScanData replaces the list, addDataAtBottom
 * grows it at the end, removeTopData shrinks it from the front, and updateState moves the first
 * row from WAITING to SAFE. onBindViewHolder builds its state views with the context captured in
 * onCreateViewHolder, so binding relies on creation having run first.
 */
package com.solroto.clean.ui.toolbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.ScanItem;
import cc.ads.ScanState;
import cc.ads.StringDecoder;

import com.solroto.clean.R;
import com.solroto.clean.databinding.BindItemScan;
import com.solroto.clean.widget.RotationLoadingView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScanAdapter extends RecyclerView.Adapter<ScanAdapter.ScanViewHolder> {

    /**
     * Unset until onCreateViewHolder or setMContext runs. It is read through getMContext, which
     * throws while it is still null.
     */
    public Context mContext;

    private final List<ScanItem> mScanData = new ArrayList<>();

    /**
     * The notified index is the new last position, which equals the size before the add.
     */
    public final void addDataAtBottom(ScanItem data) {
        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(""));
        mScanData.add(data);
        notifyItemInserted(mScanData.size() - 1);
    }

    @Override
    public int getItemCount() {
        return mScanData.size();
    }

    public final Context getMContext() {
        Context mContext = this.mContext;
        if (mContext != null) {
            return mContext;
        }
        // This throws UninitializedPropertyAccessException, so the return after it is not reached.
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        return null;
    }

    /**
     * Returns the live backing list, not a copy. Changes made through it send no notifications.
     */
    public final List<ScanItem> getMScanData() {
        return mScanData;
    }

    /**
     * Drops the first row. On an empty list, remove(0) throws IndexOutOfBoundsException.
     */
    public final void removeTopData() {
        mScanData.remove(0);
        notifyItemRemoved(0);
    }

    public final void setMContext(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        mContext = context;
    }

    public final void setScanData(List<ScanItem> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        // An empty adapter takes the list with a single range insertion. Otherwise the diff is
        // computed while getMScanData still returns the old items, and only then is the list
        // replaced.
        if (mScanData.size() == 0) {
            mScanData.addAll(list);
            notifyItemRangeInserted(0, list.size());
        } else {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return getMScanData().size();
                }

                @Override
                public int getNewListSize() {
                    return list.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    // Identity is by name. For example, old [A, B] against new [B, C] keeps B,
                    // removes A and inserts C.
                    return Intrinsics.areEqual(getMScanData().get(oldItemPosition).getName(), list.get(newItemPosition).getName());
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // Same-named rows whose items differ by equals get a change notification.
                    return Intrinsics.areEqual(list.get(newItemPosition), getMScanData().get(oldItemPosition));
                }
            });
            Intrinsics.checkNotNullExpressionValue(diffResult, StringDecoder.decode(""));
            // the dispatched diff describes a replacement of the old data by the new list
            mScanData.clear();
            mScanData.addAll(list);
            diffResult.dispatchUpdatesTo(this);
        }
    }

    /**
     * Only a head item still WAITING becomes SAFE, and any other state is left alone. Row 0 is
     * rebound in every case, and an empty list makes get(0) throw.
     */
    public final void updateState() {
        ScanItem top = mScanData.get(0);
        if (top.getState() == ScanState.WAITING) {
            mScanData.get(0).setState(ScanState.SAFE);
        }
        notifyItemChanged(0);
    }


    @Override
    public void onBindViewHolder(ScanViewHolder holder, int pos) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        ScanItem scanItem = mScanData.get(pos);
        // Rows are recycled, so the container is emptied first. Otherwise state views from earlier
        // binds would pile up.
        holder.getMBind().scanStateContainer.removeAllViews();
        // RISK colours the name with R.color.G and adds no view. SAFE adds a static image. Every
        // other state, WAITING and SCANNING included, adds a new spinning view, whatever the
        // default label's position among the cases.
        switch (scanItem.getState()) {
            case RISK:
                holder.getMBind().scanName.setTextColor(getMContext().getResources().getColor(R.color.G));
                break;
            default:
                RotationLoadingView rotationLoadingView = new RotationLoadingView(getMContext());
                rotationLoadingView.setResId(R.mipmap.A0);
                rotationLoadingView.b();
                // -2 is WRAP_CONTENT, used for both width and height.
                rotationLoadingView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                holder.getMBind().scanStateContainer.addView(rotationLoadingView);
                break;
            case SAFE:
                AppCompatImageView appCompatImageView = new AppCompatImageView(getMContext());
                appCompatImageView.setImageResource(R.mipmap.z0);
                appCompatImageView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                holder.getMBind().scanStateContainer.addView(appCompatImageView);
                break;

        }
        holder.getMBind().setScanIconRes(scanItem.getIconRes());
        holder.getMBind().setScanName(scanItem.getName());
        holder.getMBind().setScanState(scanItem.getState());
        // Applies the binding variables now rather than on the next frame, so the row is laid out
        // with its new content.
        holder.getMBind().executePendingBindings();
    }

    @Override
    public ScanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        // Stored so that onBindViewHolder can create state views with the same context.
        setMContext(context);
        BindItemScan bindItemScan = DataBindingUtil.inflate(LayoutInflater.from(getMContext()), R.layout.item_scan_layout,
                parent, false);
        Intrinsics.checkNotNullExpressionValue(bindItemScan, StringDecoder.decode(""));
        return new ScanViewHolder(bindItemScan);
    }


    public static final class ScanViewHolder extends RecyclerView.ViewHolder {

        private final BindItemScan mBind;

        public ScanViewHolder(BindItemScan mBind) {
            super(mBind.getRoot());
            Intrinsics.checkNotNullParameter(mBind, StringDecoder.decode(""));
            this.mBind = mBind;
        }

        public final BindItemScan getMBind() {
            return mBind;
        }
    }

}
