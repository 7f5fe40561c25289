/*
 * Lets an activity's content draw under a transparent status bar by setting the window's flags and
 * the decor view's system UI flags.
 */
package cc.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 页面窗口：内容延伸到透明的状态栏下（页面自行留出状态栏高度）
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void setupWindow(Activity activity, Window window) {
        // Without this flag the status bar colour set next has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Sets the whole flag value, replacing any flags set earlier on the decor view.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
