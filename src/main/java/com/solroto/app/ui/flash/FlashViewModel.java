/*
 * Decides whether to show a wallpaper overlay at launch and, when it does, holds back the caller's
 * continuation until the app is in the foreground again. showWallpaper runs the continuation at
 * once unless the overlay has not been shown today and the remote wp_keepalive switch equals 1.
 * Otherwise it shows the overlay, stores the show time and registers an activity-state callback.
 * setWallpaperClick is shared with that callback: background events start a timed event while it
 * is set, and the next foreground event ends it, records whether a wallpaper is set, runs the
 * continuation and clears the flag.
 */
package com.solroto.app.ui.flash;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import cc.ads.ActivityStateCallback;
import cc.ads.ActivityStateObserver;
import cc.ads.TimeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import cc.ads.PreferenceHelper;
import cc.ads.StatisticsManager;
import cc.ads.StringDecoder;
import kotlin.Unit;
import cc.ads.WallpaperHelper;

import cn.solroto.config.ConfigManager;
import cn.tutu.fang.R;

import com.solroto.app.WifiApplication;

public final class FlashViewModel extends ViewModel {
    private boolean setWallpaperClick;

    public final boolean getCanShowWallpaper() {
        // A default of 0 means the overlay was never shown; the current time is never on the same
        // day as 0, so the first launch qualifies.
        long lastShow = PreferenceHelper.getLong(StringDecoder.decode(""), 0L);
        return !TimeUtils.isSameDay(System.currentTimeMillis(), lastShow);
    }

    public final boolean getSetWallpaperClick() {
        return setWallpaperClick;
    }

    public final void setSetWallpaperClick(boolean z) {
        setWallpaperClick = z;
    }

    public final void showWallpaper(Activity activity, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(function0, StringDecoder.decode(""));
        // Either condition failing skips the overlay, so the continuation runs synchronously and
        // nothing is registered.
        if (!getCanShowWallpaper() || ConfigManager.INSTANCE.getAppConfig().getSwitch().getWp_keepalive() != 1) {
            function0.invoke();
            return;
        }
        // Set before registering so the first background and foreground events after the overlay
        // are handled.
        setWallpaperClick = true;
        WallpaperHelper.setOverlayLayout(R.layout.wallpaper_overlay);
        WallpaperHelper.showOverlay(activity);
        ActivityStateObserver.registerCallback(WifiApplication.Companion.getContext(), new ActivityStateCallback() {
            @Override
            public void onForeground(Activity foregroundActivity) {
                if (getSetWallpaperClick()) {
                    StatisticsManager.INSTANCE.recordEventEnd(StringDecoder.decode(""));
                    if (WallpaperHelper.isWallpaperSet(WifiApplication.Companion.getContext())) {
                        StatisticsManager.INSTANCE.recordEvent(StringDecoder.decode(""));
                    }
                    function0.invoke();
                    // Cleared after the continuation runs, so later foreground events do nothing
                    // and the continuation runs only once.
                    setWallpaperClick = false;
                }
            }
            @Override
            public void onBackground(Activity activity2) {
                if (getSetWallpaperClick()) {
                    StatisticsManager.INSTANCE.recordEventStart(StringDecoder.decode(""));
                }
            }
        });
        // Storing the show time makes getCanShowWallpaper return false for the rest of the same
        // day.
        PreferenceHelper.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        StatisticsManager.INSTANCE.recordEvent(StringDecoder.decode(""));
    }
}
