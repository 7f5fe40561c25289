/*
 * Lays out six function titles in a three-column grid, with one click handler per cell that
 * forwards that cell's key to the listener. The first and last cells are kept for refresh, which
 * marks them selected from ScaleProvider state.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import cc.ads.ScaleProvider;
import cc.ads.StringDecoder;

import com.solroto.clean.R;

/**
 * Grid of the security centre's functions; a click hands the function's name to the listener.
 */
public final class SecurityHomeFunctionGridView extends GridLayout {

    public interface OnItemClickListener {
        void onItemClick(String function);
    }

    /** A function of the grid: its name (the click key) and its title. */
    public static final class FunctionItem {
        /**
         * Both fields are final, so an item never changes after construction;
         * SecurityHomeRecommendBarView reads them to label itself and to report clicks.
         */
        private final String function;
        private final int titleRes;

        public FunctionItem(String function, int titleRes) {
            this.function = function;
            this.titleRes = titleRes;
        }

        public String getFunction() {
            return function;
        }

        public int getTitleRes() {
            return titleRes;
        }
    }

    /**
     * Order matters: index 0 becomes softDetectionItem and the last entry becomes autoKillItem, so
     * reordering moves the state marks to other cells.
     */
    private static final int[] TITLES = {
            R.string.security_function_soft_detection,
            R.string.security_function_check,
            R.string.security_function_guard,
            R.string.security_function_tool,
            R.string.security_function_function,
            R.string.security_function_auto_kill
    };

    private OnItemClickListener listener;
    private TextView softDetectionItem;
    private TextView autoKillItem;

    public SecurityHomeFunctionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Six items in three columns fill two rows.
        setColumnCount(3);
        for (int titleRes : TITLES) {
            TextView item = new TextView(context);
            item.setText(titleRes);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, 32, 0, 32);
            item.setTextColor(0xFF212121);
            // The key is decoded once per cell and captured by that cell's click lambda.
            String function = StringDecoder.decode("");
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(function);
                }
            });
            // Width 0 with a column weight of 1 makes the three columns share the grid width
            // equally.
            LayoutParams params = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
            params.width = 0;
            addView(item, params);
        }
        softDetectionItem = (TextView) getChildAt(0);
        autoKillItem = (TextView) getChildAt(TITLES.length - 1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Marks the functions used lately. */
    public void refresh() {
        updateSoftDetectionState();
        updateAutoKillState();
    }

    public void updateSoftDetectionState() {
        // The cell is selected when ScaleProvider reports that no probe is due.
        softDetectionItem.setSelected(!ScaleProvider.isProbeDue());
    }

    public void updateAutoKillState() {
        // The cell is selected whenever ScaleProvider holds a virus list, even an empty one.
        autoKillItem.setSelected(ScaleProvider.getVirusList() != null);
    }
}
