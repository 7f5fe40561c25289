/*
 * Exposes a drawable's alpha as an Android Property named drawableAlphaCompat. On KitKat and later
 * it reads the alpha back from the drawable itself. On older releases it reads the alpha from a
 * weak side map that set fills in.
 */
package cc.ads;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {

    public static final Property<Drawable, Integer> ALPHA_COMPAT = new DrawableAlphaProperty();

    /**
     * Weak keys let a drawable be garbage-collected while it is still mapped. Only set writes this
     * map, and only below KitKat.
     */
    public final WeakHashMap<Drawable, Integer> alphaMap = new WeakHashMap<>();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat"); // NON-NLS: no localization
    }

    @Nullable
    @Override
    public Integer get(@NonNull Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return drawable.getAlpha();
        } else {
            // Below KitKat, a drawable never set through this property reads as 255, which is
            // fully opaque.
            return alphaMap.containsKey(drawable) ? alphaMap.get(drawable) : 255;
        }
    }

    @Override
    public void set(@NonNull Drawable drawable, @NonNull Integer alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            alphaMap.put(drawable, alpha);
        }
        drawable.setAlpha(alpha);
    }
}
