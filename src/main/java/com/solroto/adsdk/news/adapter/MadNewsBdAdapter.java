/*
 * Shows a scrolling list of Baidu feed items (IBasicCPUData), choosing one of three holder layouts
 * per item. getItemViewType picks a type from the item's type string and its image counts,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the holder, reports
 * an impression and wires the click. The item list is owned here and changes only through
 * loadMoreData, refreshData and removeBaiDuAdItem, each of which notifies the RecyclerView.
 */
package com.solroto.adsdk.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.EventTracker;
import cc.ads.StringDecoder;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.solroto.adsdk.R;
import com.solroto.adsdk.news.holder.AbstractViewHolder;
import com.solroto.adsdk.news.holder.OnePicViewHolder;
import com.solroto.adsdk.news.holder.ThreePicsViewHolder;
import com.solroto.adsdk.news.holder.VideoViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MadNewsBdAdapter extends RecyclerView.Adapter<AbstractViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder;
     * getItemViewType can also return -1, which the switch's default renders with the one-picture
     * layout.
     */
    public static final int THREE_PIC_LAYOUT = 0;
    public static final int VIDEO_LAYOUT = 1;
    public static final int ONE_PIC_LAYOUT = 2;


    /**
     * List index equals adapter position, which is why click and removal index straight into it.
     */
    private final List<IBasicCPUData> nrAdList = new ArrayList<>();
    public LayoutInflater inflater;

    public MadNewsBdAdapter(Context context) {
        inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(""));
    }

    @Override
    public int getItemCount() {
        return nrAdList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so after removeBaiDuAdItem every later item's id shifts down by
        // one.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        IBasicCPUData model = nrAdList.get(position);
        String type = model.getType();
        List<String> imageUrls = model.getImageUrls();
        List<String> list = model.getSmallImageUrls();
        // The video check runs first, so a video item that also has three images still gets
        // VIDEO_LAYOUT; getType() must not return null here.
        if (type.equals(StringDecoder.decode(""))) {
            return VIDEO_LAYOUT;
        }
        // Either list alone qualifies: 3 small and no large images gives THREE_PIC_LAYOUT; 2
        // images in each list matches neither rule and returns -1.
        if ((list != null && list.size() >= 3) || (imageUrls != null && imageUrls.size() >= 3)) {
            return THREE_PIC_LAYOUT;
        }
        if ((list != null && list.size() == 1) || (imageUrls != null && imageUrls.size() == 1)) {
            return ONE_PIC_LAYOUT;
        }
        return -1;
    }

    /**
     * 加载更多
     */
    public void loadMoreData(List<IBasicCPUData> adResponse) {
        // A null or empty batch changes nothing and triggers no redraw.
        if (adResponse != null && adResponse.size() > 0) {
            nrAdList.addAll(adResponse);
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<IBasicCPUData> adResponse) {
        // An empty refresh keeps the old items instead of clearing the list.
        if (adResponse != null && adResponse.size() > 0) {
            nrAdList.clear();
            nrAdList.addAll(adResponse);
            notifyDataSetChanged();
        }
    }

    /**
     * 删除不喜欢广告
     */
    public void removeBaiDuAdItem(int position) {
        // The position must be in range or ArrayList.remove throws; notifyItemRemoved animates
        // just that row.
        nrAdList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(@NonNull final AbstractViewHolder holder, int position) {
        IBasicCPUData nrAdData = nrAdList.get(position);
        holder.initWidgetWithData(nrAdData);
        holder.setAttribute(-1, 18);
        // Runs on every bind, so an item scrolled off and back is reported again.
        nrAdData.onImpression(holder.itemView);//信息流曝光

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative position means the holder is no longer tied to a row, so the click is
                // dropped; the item is re-read at click time because the bound position may be
                // stale after a removal.
                if (holder.getAdapterPosition() < 0) {
                    return;
                }
                IBasicCPUData nrAdData = nrAdList.get(holder.getAdapterPosition());
                nrAdData.handleClick(v);
                EventTracker.recordEvent(StringDecoder.decode(""));
            }
        });
    }


    @NonNull
    @Override
    public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case THREE_PIC_LAYOUT:
                itemView = inflater.inflate(R.layout.m, parent, false);
                return new ThreePicsViewHolder(itemView);

            case VIDEO_LAYOUT:
                itemView = inflater.inflate(R.layout.n, parent, false);
                return new VideoViewHolder(itemView);

            case ONE_PIC_LAYOUT:
            // Shares the one-picture layout with the default case, which covers the -1 type.
            default:
                itemView = inflater.inflate(R.layout.l, parent, false);
                return new OnePicViewHolder(itemView);
        }
    }
}
