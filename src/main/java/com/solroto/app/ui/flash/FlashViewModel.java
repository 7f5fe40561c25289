package com.solroto.app.ui.flash;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import cc.ads.ActivityStateCallback;
import cc.ads.ActivityStateObserver;
import cc.ads.DateUtils;
import cc.ads.Function0;
import cc.ads.Intrinsics;
import cc.ads.SpUtils;
import cc.ads.StatisticsManager;
import cc.ads.StringDecoder;
import cc.ads.Unit;
import cc.ads.WallpaperHelper;

import cn.solroto.config.ConfigManager;
import cn.tutu.fang.R;

import com.solroto.app.WifiApplication;

public final class FlashViewModel extends ViewModel {
    private boolean setWallpaperClick;

    public final boolean getCanShowWallpaper() {
        long lastShow = SpUtils.getLong(StringDecoder.decode(""), 0L);
        return !DateUtils.isSameDay(System.currentTimeMillis(), lastShow);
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
        if (!getCanShowWallpaper() || ConfigManager.INSTANCE.getAppConfig().getSwitch().getWp_keepalive() != 1) {
            function0.invoke();
            return;
        }
        setWallpaperClick = true;
        WallpaperHelper.setOverlayLayout(R.layout.wallpaper_overlay);
        WallpaperHelper.showOverlay(activity);
        ActivityStateObserver.registerCallback(WifiApplication.Companion.getContext(), new ActivityStateCallback() {
            @Override
            public void onForeground(Activity foregroundActivity) {
                if (getSetWallpaperClick()) {
                    StatisticsManager.instance.recordEventEnd(StringDecoder.decode(""));
                    if (WallpaperHelper.isWallpaperSet(WifiApplication.Companion.getContext())) {
                        StatisticsManager.instance.recordEvent(StringDecoder.decode(""));
                    }
                    function0.invoke();
                    setWallpaperClick = false;
                }
            }
            @Override
            public void onBackground(Activity activity2) {
                if (getSetWallpaperClick()) {
                    StatisticsManager.instance.recordEventStart(StringDecoder.decode(""));
                }
            }
        });
        SpUtils.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        StatisticsManager.instance.recordEvent(StringDecoder.decode(""));
    }
}
