/*
 * Shows a list of PayItem rows, each with a name, its position, and an icon, text and colour
 * chosen from its ScanState. Callers fill the list with setPayData and then move single rows to
 * SCANNING or SAFE by index. Each such change mutates the held item in place and asks RecyclerView
 * to rebind only that row. Row views are inflated through data binding and kept by the view
 * holder.
 */
package com.solroto.clean.ui.toolbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.PayItem;
import cc.ads.ScanState;
import cc.ads.StringDecoder;

import com.solroto.clean.R;
import com.solroto.clean.databinding.BindAccountDetection;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDetectionAdapter extends RecyclerView.Adapter<AccountDetectionAdapter.AccountDetectionViewHolder> {

    private Context mContext;
    /**
     * Items are appended from callers' lists and then changed in place by the update methods, so
     * positions passed to them index into this list.
     */
    private final List<PayItem> mPayItemData = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mPayItemData.size();
    }

    public static final class AccountDetectionViewHolder extends RecyclerView.ViewHolder {

        private final BindAccountDetection mBind;

        public AccountDetectionViewHolder(BindAccountDetection mBind) {
            super(mBind.getRoot());
            Intrinsics.checkNotNullParameter(mBind, StringDecoder.decode(""));
            this.mBind = mBind;
        }

        public final BindAccountDetection getMBind() {
            return mBind;
        }
    }

    /**
     * Appends the given items and reports list.size() insertions starting at position 0.
     */
    public final void setPayData(List<PayItem> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        mPayItemData.addAll(list);
        notifyItemRangeInserted(0, list.size());
    }

    /**
     * pos must be a valid index, or get throws IndexOutOfBoundsException. The item's state is
     * changed in place and only that row is rebound.
     */
    public final void updateItemSafe(int pos) {
        mPayItemData.get(pos).setState(ScanState.SAFE);
        notifyItemChanged(pos);
    }

    /**
     * Same as updateItemSafe, but marks the row SCANNING.
     */
    public final void updateItemScan(int pos) {
        mPayItemData.get(pos).setState(ScanState.SCANNING);
        notifyItemChanged(pos);
    }

    @Override
    public void onBindViewHolder(AccountDetectionViewHolder holder, int pos) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        PayItem payItem = mPayItemData.get(pos);
        holder.getMBind().setName(payItem.getName());
        holder.getMBind().setPos(pos);
        // SAFE, WAITING and SCANNING each set their own icon plus decoded state text and colour
        // strings on the binding.
        switch (payItem.getState()) {
            case SAFE:
                holder.getMBind().icon.setImageResource(R.mipmap.s0);
                holder.getMBind().setState(StringDecoder.decode(""));
                holder.getMBind().setStateColor(StringDecoder.decode(""));
                break;
            case WAITING:
                holder.getMBind().icon.setImageResource(R.mipmap.u0);
                holder.getMBind().setState(StringDecoder.decode(""));
                holder.getMBind().setStateColor(StringDecoder.decode(""));
                break;
            case SCANNING:
                holder.getMBind().icon.setImageResource(R.mipmap.t0);
                holder.getMBind().setState(StringDecoder.decode(""));
                holder.getMBind().setStateColor(StringDecoder.decode(""));
                break;
        }
    }

    @Override
    public AccountDetectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        // The context is taken from the parent each time a holder is created. Inflation passes
        // attachToRoot false because RecyclerView attaches the row itself.
        mContext = context;
        BindAccountDetection bindAccountDetection = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.adapter_account_detection_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(bindAccountDetection, StringDecoder.decode(""));
        return new AccountDetectionViewHolder(bindAccountDetection);
    }
}
