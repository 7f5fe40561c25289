/*
 * Window and status bar settings for the clean screens. setImmersive draws the content under a
 * transparent status bar, and setupStatusBar, setTransparent and applyStatusBar each just call it.
 * Because the content then starts at the very top, setTitlePadding pushes a title bar down by the
 * height that getStatusBarHeight reads from the system dimension. setStatusBarDarkTheme changes
 * only the icon colour bit and keeps the flags set by setImmersive.
 */
package cc.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Status bar set-up of the clean screens. */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    /** Lays the content out under a transparent status bar. */
    public static void setImmersive(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared and the bar-background flag set, or the colour set
        // below is not applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets the content extend under the status bar, and LAYOUT_STABLE keeps
        // the insets the same when the bars change.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** The security screens' status bar: content under a transparent bar, as {@link #setImmersive}. */
    public static void setupStatusBar(Activity activity) {
        setImmersive(activity);
    }

    /** A transparent status bar over the content, as {@link #setImmersive}. */
    public static void setTransparent(Activity activity) {
        setImmersive(activity);
    }

    /** The battery screen's status bar, as {@link #setImmersive}. */
    public static void applyStatusBar(Activity activity) {
        setImmersive(activity);
    }

    /** Height of the status bar in pixels, 0 when the system names none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The lookup gives 0 when the system has no such dimension, and then no padding is added.
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    /** Moves a title bar below the status bar it is laid out under. */
    public static void setTitlePadding(Context context, View titleView) {
        // The height is added to the current top padding, so each call moves the title down by
        // another status bar height.
        titleView.setPadding(titleView.getPaddingLeft(), titleView.getPaddingTop() + getStatusBarHeight(context),
                titleView.getPaddingRight(), titleView.getPaddingBottom());
    }

    /** Dark status bar icons on a light page, light icons otherwise. */
    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // The current flags are read first so that only the light-status-bar bit changes and the
        // immersive flags stay set.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
