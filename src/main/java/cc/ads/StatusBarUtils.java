/*
 * Colours, hides and reconfigures the status bar of an activity window. On API 21 and above it
 * uses the window's own status bar colour. On API 19 and 20 it makes the bar translucent, puts a
 * coloured view of status bar height into the decor view and lets content fit below it. applyAlpha
 * darkens every colour passed through the alpha helpers. The reflection helpers change window
 * flags by name and silently do nothing when the lookup or call fails.
 */
package cc.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.solroto.adsdk.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * @param color    状态栏颜色值
     * @param alpha    alpha透明值
     */
    public static void setStatusBarColorWithAlpha(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        if (Build.VERSION.SDK_INT >= 21) {  //5.0及以上版本
            // Drawing system bar backgrounds must be enabled and translucency cleared, or the
            // status bar colour set next is not shown.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(applyAlpha(color, alpha));
        } else if (android.os.Build.VERSION.SDK_INT >= 19) {   //4.4及以上版本
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup container = (ViewGroup) activity.getWindow().getDecorView();
            // The view is found by statusBarViewId, so repeated calls recolour the one view
            // instead of stacking new ones.
            View statusBarView = container.findViewById(statusBarViewId);
            if (statusBarView != null) {
                // A view hidden earlier is made visible again before it is recoloured.
                if (statusBarView.getVisibility() == View.GONE) {
                    statusBarView.setVisibility(View.VISIBLE);
                }
                statusBarView.setBackgroundColor(applyAlpha(color, alpha));
            } else {
                container.addView(createStatusBarView(activity, color, alpha));
            }
            // Needed on this path because the translucent bar would otherwise overlap the content.
            fitContentToStatusBar(activity);
        }
    }

    public static void setStatusBarColor2(Activity activity, @ColorInt int color) {
        // An alpha of 0 makes applyAlpha return the colour unchanged.
        setStatusBarColorWithAlpha(activity, color, 0);
    }

    public static View createStatusBarView(Activity activity, @ColorInt int color, int alpha) {
        View view = new View(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        view.setLayoutParams(params);
        view.setBackgroundColor(applyAlpha(color, alpha));
        // This id is what lets later calls find and reuse the view.
        view.setId(statusBarViewId);
        return view;
    }

    public static void fitContentToStatusBar(Activity activity) {
        ViewGroup parentView = (ViewGroup) activity.findViewById(android.R.id.content);
        int childCount = parentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parentView.getChildAt(i);
            // Only ViewGroup children are changed; plain views in the content container are
            // skipped.
            if (child instanceof ViewGroup) {
                child.setFitsSystemWindows(true);
                ((ViewGroup) child).setClipToPadding(true);
            }
        }
    }

    /**
     * Shared id of the inserted status bar view, used both to tag and to find it.
     */
    public static final int statusBarViewId = R.id.v0;

    /**
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context activity) {
        // If the lookup finds no identifier, getDimensionPixelSize throws
        // Resources.NotFoundException.
        int resourceId = activity.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        return activity.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 设置状态栏深色浅色切换
     */
    public static void setLightStatusBar(Activity pActivity, boolean pIsDarkMode) {
        View decorView = pActivity.getWindow().getDecorView();
        // Both branches replace all existing system UI visibility flags instead of adding to them.
        if (pIsDarkMode) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 通过反射设置状态栏标志位，6.0及以上使用深色状态栏图标
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void setTransparentStatusBar(Activity pActivity) {
        // Both reflection helpers are called with enable true; their failures are ignored, so on
        // API M and above the flags below are still applied.
        setWindowExtraFlag(pActivity, true);
        setLayoutParamsFlag(pActivity, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 通过反射调用窗口方法设置或清除标志位
     *
     * @param enable true为设置，false为清除
     */
    public static void setWindowExtraFlag(@NonNull Activity pActivity, boolean enable) {
        Class<? extends Window> clazz = pActivity.getWindow().getClass();
        try {
            Class<?> flagClass = Class.forName(StringDecoder.decode(""));
            // Reads a static int from a class loaded by name, then calls a two-int method on the
            // window's class with a value and a mask.
            int flag = flagClass.getField(StringDecoder.decode("")).getInt(flagClass);
            Method flagMethod = clazz.getMethod(StringDecoder.decode(""), int.class, int.class);
            // The flag is always the mask, so passing 0 as the value clears that bit and passing
            // the flag sets it.
            flagMethod.invoke(pActivity.getWindow(), enable ? flag : 0, flag);
        } catch (Exception ignored) {
        }
    }

    /**
     * 通过反射修改 LayoutParams 字段中的标志位
     *
     * @param enable true为设置，false为清除
     */
    public static void setLayoutParamsFlag(@NonNull Activity activity, boolean enable) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

            Field flagField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(""));
            Field flagsField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(""));

            flagField.setAccessible(true);
            flagsField.setAccessible(true);

            // getInt(null) reads a static field, giving the bit that is then set in or cleared
            // from the instance flags field.
            int bit = flagField.getInt(null);
            int value = flagsField.getInt(lp);
            if (enable) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            flagsField.setInt(lp, value);

            // The changed attributes only take effect once they are set back on the window.
            activity.getWindow().setAttributes(lp);
        } catch (Exception ignored) {
        }
    }

    /**
     * 隐藏状态栏
     */
    public static void hide(Activity activity) {
        // Adds the fullscreen flag; no method in this class removes it.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 使状态栏透明
     */
    public static void resetStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * 按透明值压暗颜色，结果为不透明颜色
     *
     * @param alpha 透明值(0-255)
     * @return 压暗后的颜色值
     */
    public static int applyAlpha(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        // For 0xFF3366CC with alpha 51, the factor is 0.8, so each channel is scaled and rounded:
        // 51 to 41, 102 to 82 and 204 to 163, giving 0xFF2952A3.
        float a = 1 - alpha / 255f;
        int r = (int) ((color >> 16 & 0xFF) * a + 0.5);
        int g = (int) ((color >> 8 & 0xFF) * a + 0.5);
        int b = (int) ((color & 0xFF) * a + 0.5);
        // The result is always opaque and the input alpha byte is dropped; an alpha of 255 gives
        // opaque black.
        return 0xFF << 24 | r << 16 | g << 8 | b;
    }

    /** Colours the status bar; {@code darkIcons} asks for dark icons on a light bar. */
    public static void setStatusBarColor(Activity activity, @ColorInt int color, boolean darkIcons) {
        activity.getWindow().setStatusBarColor(color);
        if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // The light flag is added to the existing flags and only on API M and above; when
            // darkIcons is false, any flag already set stays set.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
