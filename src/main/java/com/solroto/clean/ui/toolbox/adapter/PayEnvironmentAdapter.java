/*
 * Shows PayItem rows with a name, position and ScanState-driven icon, state text and colour,
 * inflated from its own layout. setPayData fills an empty adapter directly. Otherwise it replaces
 * the held list, using DiffUtil to turn the change into fine-grained notifications matched by item
 * name. updateItemSafe and updateItemScan then set one item's state in place and rebind that row.
 */
package com.solroto.clean.ui.toolbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.PayItem;
import cc.ads.ScanState;
import cc.ads.StringDecoder;

import com.solroto.clean.R;
import com.solroto.clean.databinding.BindPayEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PayEnvironmentAdapter extends RecyclerView.Adapter<PayEnvironmentAdapter.PayEnvironmentViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter and replaced wholesale by setPayData. Items are mutated in place by the
     * update methods.
     */
    private final List<PayItem> mPayItemData = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mPayItemData.size();
    }

    public static final class PayEnvironmentViewHolder extends RecyclerView.ViewHolder {

        private final BindPayEnvironment mBind;

        public PayEnvironmentViewHolder(BindPayEnvironment mBind) {
            super(mBind.getRoot());
            Intrinsics.checkNotNullParameter(mBind, StringDecoder.decode(""));
            this.mBind = mBind;
        }

        public final BindPayEnvironment getMBind() {
            return mBind;
        }
    }

    public final void setPayData(List<PayItem> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        // An empty adapter takes the list as is, with one range insertion at 0. Every later call
        // goes through the diff.
        if (mPayItemData.size() == 0) {
            mPayItemData.addAll(list);
            notifyItemRangeInserted(0, list.size());
        } else {
            // The callback reads mPayItemData as the old list, so the diff is computed before the
            // clear below. Clearing first would compare the new list against nothing.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return mPayItemData.size();
                }

                @Override
                public int getNewListSize() {
                    return list.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    // Rows count as the same item when their names match. For example, old [A, B]
                    // against new [B, C] keeps B, removes A and inserts C.
                    return Intrinsics.areEqual(mPayItemData.get(oldItemPosition).getName(), list.get(newItemPosition).getName());
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // Contents are compared with equals, null-safe through Intrinsics.areEqual. A
                    // mismatch on a same-named row becomes a change notification for that row.
                    return Intrinsics.areEqual(list.get(newItemPosition), mPayItemData.get(oldItemPosition));
                }
            });
            Intrinsics.checkNotNullExpressionValue(diffResult, StringDecoder.decode(""));
            // the dispatched diff describes a replacement of the old data by the new list
            mPayItemData.clear();
            mPayItemData.addAll(list);
            diffResult.dispatchUpdatesTo(this);
        }
    }

    /**
     * pos must be in range. The state is set in place and only that row is redrawn.
     */
    public final void updateItemSafe(int pos) {
        mPayItemData.get(pos).setState(ScanState.SAFE);
        notifyItemChanged(pos);
    }

    /**
     * Same as updateItemSafe, but sets SCANNING.
     */
    public final void updateItemScan(int pos) {
        mPayItemData.get(pos).setState(ScanState.SCANNING);
        notifyItemChanged(pos);
    }

    @Override
    public void onBindViewHolder(PayEnvironmentViewHolder holder, int pos) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        PayItem payItem = mPayItemData.get(pos);
        holder.getMBind().setName(payItem.getName());
        holder.getMBind().setPos(pos);
        // Each of SAFE, WAITING and SCANNING selects an icon and sets decoded state text and
        // colour strings on the binding.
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
    public PayEnvironmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        // The context comes from the parent on each creation. attachToRoot is false because
        // RecyclerView adds the row itself.
        mContext = context;
        BindPayEnvironment bindPayEnvironment = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_pay_environment, parent, false);
        Intrinsics.checkNotNullExpressionValue(bindPayEnvironment, StringDecoder.decode(""));
        return new PayEnvironmentViewHolder(bindPayEnvironment);
    }
}
