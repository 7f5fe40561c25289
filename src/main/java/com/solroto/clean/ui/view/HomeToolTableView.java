/*
 * Builds a home-screen panel from an inflated layout with a header, a status line and four tool
 * tiles for memory, CPU, battery and an extra entry, and forwards taps on them to one listener as
 * position codes 1 to 5. The constructor inflates and binds every child view, so refreshItems and
 * the show methods rely on initViews having run first. refreshItems reads flags from ScaleProvider
 * to choose between the warning and normal text on the status line, memory tile and CPU tile, then
 * sets fixed icons and text on the other tiles. The memory text is a prefix followed by a usage
 * value, with the usage part coloured by a span.
 */
package com.solroto.clean.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cc.ads.StringDecoder;
import cc.ads.ScaleProvider;
import cc.ads.SpannableHelper;
import cc.ads.MemoryHelper;

import com.solroto.clean.R;

/**
 *
 * 集成所有手机状态的自定义LinearLayout
 */

public class HomeToolTableView extends LinearLayout {

    /**
     * Header row; a tap on it reports position 1.
     */
    public View headerView;
    public TextView statusText;

    public HomeToolTableItemView memoryItem;
    public HomeToolTableItemView cpuItem;
    public HomeToolTableItemView batteryItem;
    public HomeToolTableItemView extraItem;

    /**
     * May stay null, in which case dispatchItemClick drops every tap.
     */
    public HomeToolTableView.OnItemClickListener itemClickListener;

    /**
     * Each label reports the same position as its tile, so a tap on either gives one code per
     * tool.
     */
    public TextView extraLabel;
    public TextView memoryLabel;
    public TextView batteryLabel;
    public TextView cpuLabel;

    public HomeToolTableView(Context context,
                             @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Binding happens here, so every field above is set before any other method can be called
        // on a constructed view.
        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflating with this view as root attaches the layout's children to this LinearLayout;
        // the findViewById calls below depend on that and return null for any id the layout lacks.
        LayoutInflater.from(context).inflate(R.layout.layout_home_tool_table, this);
        headerView = this.findViewById(R.id.header_layout);
        extraLabel = findViewById(R.id.extra_label);
        memoryLabel = findViewById(R.id.memory_label);
        batteryLabel = findViewById(R.id.battery_label);
        cpuLabel = findViewById(R.id.cpu_label);

        statusText = findViewById(R.id.status_text);

        memoryItem = findViewById(R.id.memory_item);
        cpuItem = findViewById(R.id.cpu_item);
        batteryItem = findViewById(R.id.battery_item);
        extraItem = findViewById(R.id.extra_item);

        // Codes are header 1, memory 2, CPU 3, battery 4 and extra 5. The listener receives only
        // this number, so changing a code means changing the receiver too.
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchItemClick(1);
            }
        });

        memoryItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchItemClick(2);
            }
        });

        memoryLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchItemClick(2);
            }
        });

        cpuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchItemClick(3);
            }
        });

        cpuLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchItemClick(3);
            }
        });

        batteryItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchItemClick(4);
            }
        });

        batteryLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchItemClick(4);
            }
        });

        extraItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchItemClick(5);
            }
        });

        extraLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchItemClick(5);
            }
        });
    }

    /**
     * Each call re-reads the ScaleProvider flags, so calling it again redraws the tiles to match
     * their current values.
     */
    public void refreshItems() {
        if (ScaleProvider.isStatusOn()) {
            setStatusOn();
        } else {
            setStatusOff();
        }

        memoryItem.setIcon(R.drawable.ic_tool_memory);
        memoryItem.setTitle(StringDecoder.decode(""));
        // The warning branch samples memory through MemoryHelper and stores the result. The normal
        // branch reads ScaleProvider.getMemoryUsage() and does not sample memory itself.
        if (ScaleProvider.isMemoryWarning()) {
            showMemoryWarning();
        }else {
            showMemoryNormal();
        }

        cpuItem.setTitle(StringDecoder.decode(""));
        cpuItem.setIcon(R.drawable.ic_tool_cpu);

        // CPU 黄色预警

        if (ScaleProvider.isCpuWarning()) {
            showCpuWarning();
        } else {
            showCpuNormal();
        }
        
        // Battery

        batteryItem.setTitle(StringDecoder.decode(""));
        batteryItem.setIcon(R.drawable.ic_tool_battery);
        batteryItem.setContent(StringDecoder.decode(""));

        // Extra
        extraItem.setTitle(StringDecoder.decode(""));
        extraItem.setContent(StringDecoder.decode(""));
        extraItem.setIcon(R.drawable.ic_tool_extra);
    }

    /**
     * Stores the fresh reading, suffix included, through ScaleProvider.saveMemoryUsage, then shows
     * the prefix plus the reading with the reading in red. The span runs from start.length() to
     * the end of the string: with a 5-character prefix and a 4-character reading it covers indices
     * 5 to 9.
     */
    public void showMemoryWarning() {
        String start = StringDecoder.decode("");
        String freeMemory = MemoryHelper.Companion.getInstance().getMemoryUsage(getContext()) + StringDecoder.decode("");
        ScaleProvider.saveMemoryUsage(freeMemory);

        String memoryStatus = start + freeMemory;
        SpannableString spannableString = SpannableHelper.highlight(memoryStatus, start.length(), start.length() + freeMemory.length(), getRedColor());
        memoryItem.setContent(spannableString);
    }

    public void showCpuWarning() {
        // The CPU tile colours its whole content through setContentColor, not through a span as
        // the memory tile does.
        cpuItem.setContentColor(getYellowColor());
        cpuItem.setContent(StringDecoder.decode(""));
    }

    public void showCpuNormal() {
        // Returns early when cpuItem is unbound, so the call does nothing instead of throwing.
        if (cpuItem == null) {
            return;
        }
        cpuItem.setContentColor(getNormalColor());
        cpuItem.setContent(StringDecoder.decode(""));
    }

    /**
     * Uses the same prefix-and-span layout as showMemoryWarning, but in green and without saving
     * anything.
     */
    public void showMemoryNormal() {
        String start = StringDecoder.decode("");
        String freeMemory = ScaleProvider.getMemoryUsage() + StringDecoder.decode("");
        String memoryStatus = start + freeMemory;
        SpannableString spannableString = SpannableHelper.highlight(memoryStatus, start.length(), start.length() + freeMemory.length(), getGreenColor());
        memoryItem.setContent(spannableString);
    }

    /**
     * Each colour getter looks up its resource through the view's context on every call; no colour
     * is cached.
     */
    public int getGreenColor() {
        return getContext().getResources().getColor(R.color.tool_green);
    }

    public int getNormalColor() {
        return getContext().getResources().getColor(R.color.tool_normal);
    }

    public int getRedColor() {
        return getContext().getResources().getColor(R.color.tool_red);
    }

    public int getYellowColor() {
        return getContext().getResources().getColor(R.color.tool_yellow);
    }

    /**
     * When no listener is set the tap is dropped, so clicks made before setOnItemClickListener are
     * lost, not queued.
     */
    public final void dispatchItemClick(int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    public void setStatusOn() {
        statusText.setText(StringDecoder.decode(""));
    }

    public void setStatusOff() {
        statusText.setText(StringDecoder.decode(""));
    }

    /**
     * Replaces any earlier listener; passing null turns off click reporting.
     */
    public void setOnItemClickListener(HomeToolTableView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {

        /**
         * position is one of the codes 1 to 5 assigned in initViews.
         */
        void onItemClick(int position);
    }
}
