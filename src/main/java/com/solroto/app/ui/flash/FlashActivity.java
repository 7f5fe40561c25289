/*
 * Runs the launch screen. onCreate calls initView, which marks startTime, reads the hot-start
 * extra, and either shows a privacy dialog when consent is missing or goes straight to
 * loadAdOrStart. Agreeing leads to a permission request, and its result starts application
 * business init with loadAdOrStart as the callback. loadAdOrStart shows a splash ad in adContainer
 * through AdListener, whose onAdFinished calls start. start then either finishes a hot start or
 * lets FlashViewModel show a wallpaper overlay before MainActivity opens. startTime is shared with
 * AdListener and reset between steps so that each recorded event measures one stage.
 */
package com.solroto.app.ui.flash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import cc.ads.ActivityHelper;
import cc.ads.ActivityTracker;
import cc.ads.ChannelUtils;
import cc.ads.PrivacyDialog;
import cc.ads.SplashAdManager;
import cc.ads.StatisticsManager;
import cc.ads.StringDecoder;

import com.solroto.app.WifiApplication;
import com.solroto.app.databinding.ActivityFlashBinding;
import com.solroto.app.ui.main.MainActivity;
import com.solroto.base.binding.BindingActivity;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Reflection;

public class FlashActivity extends BindingActivity<ActivityFlashBinding> {

    public static final Companion Companion = new Companion(null);
    /**
     * True when the launch intent carries the extra. It selects the hot ad codes and makes start
     * just finish this screen.
     */
    private boolean isHot;
    /**
     * Package-private so AdListener can read and reset it.
     */
    long startTime;
    /**
     * Holds a ViewModelLazy; the FlashViewModel is created on the first getValue and lives in this
     * activity's ViewModelStore.
     */
    private final Lazy viewModel;

    public FlashActivity() {
        // Both producers capture this activity but run only when the lazy is first read, from
        // start(), by which time the activity is created and its store is available.
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);

        final Function0<ViewModelStore> storeProducer = new ViewModelStoreProvider(this);

        viewModel = new ViewModelLazy<FlashViewModel>(Reflection.getOrCreateKotlinClass(FlashViewModel.class), storeProducer, factoryProducer);
    }

    private final void checkPermissions() {
        // Uses request code 0; the answer arrives in onRequestPermissionsResult, which continues
        // without reading the grant results.
        ActivityCompat.requestPermissions(this, new String[]{StringDecoder.decode("")}, 0);
    }

    private final FlashViewModel getViewModel() {
        return (FlashViewModel) viewModel.getValue();
    }

    private final void initView() {
        startTime = System.currentTimeMillis();
        Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        // Read before the consent check so that both the dialog path and the direct path see the
        // same hot flag.
        isHot = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        getWindow().getDecorView().setSystemUiVisibility(3334);
        PrivacyDialog appSecondPopDialog = PrivacyDialog.INSTANCE;
        // Without consent the method shows the dialog and returns; the ad flow then resumes only
        // through the permission callback.
        if (!appSecondPopDialog.isAgreed()) {
            String appName = getString(com.qq.e.R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(appName, StringDecoder.decode(""));
            String htmltext1 = StringDecoder.decode("");
            String htmltext2 = StringDecoder.decode("");
            // Wraps checkPermissions as a Kotlin Function0 so PrivacyDialog can call it; invoke
            // returns Unit.INSTANCE as Function0 requires.
            final class RequestPermissionAction extends Lambda implements Function0 {
                public final void execute() {
                    checkPermissions();
                }
                @Override
                public Object invoke() {
                    execute();
                    return Unit.INSTANCE;
                }
                RequestPermissionAction() {
                    super(0);
                }
            }
            RequestPermissionAction requestPermissionAction = new RequestPermissionAction();
            // Lets the dialog close this activity through the same Function0 shape.
            final class FinishAction extends Lambda implements Function0 {
                public final void execute() {
                    finish();
                }
                @Override
                public Object invoke() {
                    execute();
                    return Unit.INSTANCE;
                }
                FinishAction() {
                    super(0);
                }
            }
            FinishAction finishAction = new FinishAction();
            // The dialog text puts the app name at both ends of the two decoded pieces and is
            // rendered as HTML by Html.fromHtml.
            final String htmltext =
                    StringDecoder.decode("") + appName + StringDecoder.decode("") + htmltext2 + "" + htmltext1 + StringDecoder.decode("") + appName + StringDecoder.decode("");
            // Both actions are handed over, and the dialog decides which one runs.
            appSecondPopDialog.show(this, Html.fromHtml(htmltext), StringDecoder.decode(""), requestPermissionAction, finishAction);
            return;
        }
        loadAdOrStart();
    }

    private final void loadAdOrStart() {
        // A new flag for each call, shared only with this call's AdListener.
        BooleanRef adFinish = new BooleanRef();
        // Records the time from initView, or from the last reset, to this point.
        StatisticsManager.INSTANCE.recordEventWithParam(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(System.currentTimeMillis() - startTime));
        // The hot or cold resource pair is picked from isHot, and both codes go to SplashAdManager
        // together.
        String startAdCode = getString(isHot ? cn.tutu.fang.R.string.ad_start_hot : cn.tutu.fang.R.string.ad_start_cold);
        Intrinsics.checkNotNullExpressionValue(startAdCode, StringDecoder.decode(""));
        String startAdCode2 = getString(isHot ? cn.tutu.fang.R.string.ad_start_hot_two : cn.tutu.fang.R.string.ad_start_cold_two);
        Intrinsics.checkNotNullExpressionValue(startAdCode2, StringDecoder.decode(""));
        // Reset just before the ad request so AdListener's event measures the ad load time alone.
        startTime = System.currentTimeMillis();
        SplashAdManager splashAdManager = SplashAdManager.INSTANCE;
        FrameLayout frameLayout = ((ActivityFlashBinding) getBinding()).adContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, StringDecoder.decode(""));
        splashAdManager.show(startAdCode, startAdCode2, frameLayout, new AdListener(adFinish, this));
    }

    final void start() {
        // Measures from the last reset, which AdListener makes on the first load or error.
        StatisticsManager.INSTANCE.recordEventWithParam(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(System.currentTimeMillis() - startTime));
        // A hot start only finishes this screen, with 0, 0 turning off the exit transition, and
        // never opens MainActivity or the wallpaper flow.
        if (isHot) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // Dismisses the ad, opens MainActivity and finishes this screen; FlashViewModel decides
        // when it runs.
        final class StartMainAction extends Lambda implements Function0 {
            public final void execute() {
                ActivityHelper.INSTANCE.dismissAd(FlashActivity.this);
                FlashActivity.this.startActivity(new Intent(FlashActivity.this, MainActivity.class));
                FlashActivity.this.finish();
            }
            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
            StartMainAction() {
                super(0);
            }
        }
        getViewModel().showWallpaper(this, new StartMainAction());
    }

    @Override
    public void initImmersionBar(ImmersionBar immersionBar) {
        // Each builder call is null-checked before the next. The chain sets dark status-bar icons
        // and transparent (0) status and navigation bars, with no fitting to system windows.
        if (immersionBar != null) {
            ImmersionBar immersionBar2 = immersionBar.statusBarDarkFont(true);
            if (immersionBar2 != null) {
                ImmersionBar immersionBar3 = immersionBar2.statusBarColorInt(0);
                if (immersionBar3 != null) {
                    ImmersionBar immersionBar4 = immersionBar3.navigationBarColorInt(0);
                    if (immersionBar4 != null) {
                        ImmersionBar immersionBar5 = immersionBar4.fitsSystemWindows(false);
                        if (immersionBar5 != null) {
                            immersionBar5.init();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView();
        initData();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(iArr, StringDecoder.decode(""));
        super.onRequestPermissionsResult(i, strArr, iArr);
        final class LoadAdAction extends Lambda implements Function0 {
            public final void execute() {
                loadAdOrStart();
            }
            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
            LoadAdAction() {
                super(0);
            }
        }
        // LoadAdAction is the callback given to businessInit, so the ad is loaded only when that
        // callback runs.
        WifiApplication.Companion.getInstance().businessInit(new LoadAdAction());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ads are dismissed on stop only for the test channel.
        if (ChannelUtils.isTestChannel()) {
            ActivityHelper.INSTANCE.dismissAd(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns false when no top activity is tracked. Classes are compared by name, so a
         * subclass of FlashActivity does not count.
         */
        public final boolean isFlashActivityTop() {
            Activity currentActivity = ActivityTracker.getTopActivity();
            if (currentActivity == null) {
                return false;
            }
            return Intrinsics.areEqual(currentActivity.getClass().getName(), FlashActivity.class.getName());
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private void initData() {
    }
}
