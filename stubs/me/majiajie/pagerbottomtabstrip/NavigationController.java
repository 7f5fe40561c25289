package me.majiajie.pagerbottomtabstrip;

import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/** Stand-in for PagerBottomTabStrip's NavigationController (not served): selects a tab and reports the change. */
public final class NavigationController {
    public interface OnTabChangeListener {
        void onChange(int index, int old);
    }

    private final List<BaseTabItem> items;
    private OnTabChangeListener listener;
    private int selected = -1;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setChecked(false);
            items.get(i).setOnClickListener(v -> setSelect(index));
        }
        setSelect(0);
    }

    public void setSelect(int index) {
        if (index < 0 || index >= items.size() || index == selected) {
            return;
        }
        int old = selected;
        if (old >= 0) {
            items.get(old).setChecked(false);
        }
        items.get(index).setChecked(true);
        selected = index;
        if (listener != null) {
            listener.onChange(index, old);
        }
    }

    public void setOnTabChangeListener(OnTabChangeListener listener) {
        this.listener = listener;
    }
}
