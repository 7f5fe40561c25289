/*
 * A bottom tab built on the tab strip library's BaseTabItem. It inflates its binding as it is
 * built and keeps the normal and selected icon ids, so setChecked can swap between them. setData
 * must run before the tab is checked, because both icon ids are zero until then.
 */
package cc.ads;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.widget.ImageViewCompat;

import com.solroto.app.databinding.ViewBottomTabBinding;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/** A bottom tab of the main screen (view_bottom_tab): icon, title, the selected icon while checked. */
public final class TabItemView extends BaseTabItem {
    private final ViewBottomTabBinding binding;
    private String title = "";
    private int normalIcon;
    private int selectedIcon;

    public TabItemView(Context context, AttributeSet attrs, int defStyleAttr, int mask, Object marker) {
        // Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0, so a mask
        // of 6 uses both defaults; marker is not read.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public TabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewBottomTabBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(String title, int normalIcon, int selectedIcon, String iconTint) {
        this.title = title;
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
        binding.tvTitle.setText(title);
        binding.iconTabImg.setImageResource(normalIcon);
        // A null or empty tint leaves the icon's current tint in place. A non-empty value must be
        // a colour string that Color.parseColor accepts, or the call throws.
        if (!TextUtils.isEmpty(iconTint)) {
            ImageViewCompat.setImageTintList(binding.iconTabImg, ColorStateList.valueOf(Color.parseColor(iconTint)));
        }
    }

    @Override
    public void setChecked(boolean checked) {
        setSelected(checked);
        binding.iconTabImg.setImageResource(checked ? selectedIcon : normalIcon);
        // A checked tab shows the selected icon at full opacity; an unchecked tab shows the normal
        // icon at half opacity.
        binding.iconTabImg.setAlpha(checked ? 1f : 0.5f);
    }

    @Override
    public String getTitle() {
        return title;
    }
}
