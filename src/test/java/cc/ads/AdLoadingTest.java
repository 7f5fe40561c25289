/*
 * Drives the ad stack under Robolectric from the public loaders down to single adapters. setUp
 * prepares key-value storage, statistics, the ad manager and an ad-enabled config, then gives each
 * test a fresh activity whose content view is an empty container. Each test seeds the layer cache
 * or calls a loader, then idles the main looper so posted callbacks run before anything is
 * asserted. The tests cover a banner shown then closed, a splash falling through two positions to
 * finished, a preload served once from the cache and refused under a default config, and adapters
 * run as coroutines through run, with findText locating the text that ad views draw.
 */
package cc.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import cn.solroto.config.ConfigManager;
import com.tencent.mmkv.MMKV;
import cn.solroto.config.model.AppConfig;

import com.solroto.adsdk.R;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;
import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;
import com.solroto.adsdk.model.ErrorCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.qq.e.ads.nativ.ADSize;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

/** Ad loading: the facades through MadStrategyProvider, the loaders and an adapter, to a shown and closed ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoadingTest {
    /**
     * Rebuilt before every test, so views added by one test never reach the next one's assertions.
     */
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV is initialised first because later managers may read or write its storage during
        // their own init.
        MMKV.initialize(app);
        StatisticsManager.INSTANCE.preInit(app, "", "test");
        AdManager.INSTANCE.init(app, new InitConfig.Builder().setChannel("test").build());
        // This config is the one ads are served under; the third test swaps in a default AppConfig
        // to get the closed-config answer instead.
        ConfigManager.INSTANCE.setAppConfig(new AppConfig(true, new AppConfig.Switch(), new AppConfig.TrackEvent(),
                new AppConfig.BaiduAd()));
        // setup() drives the activity through create, start and resume so it can host and lay out
        // the container.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @Test
    public void bannerIsShownThenClosed() {
        // The layer is cached under the text of R.string.p, while AdLoader.load is handed the
        // resource id, so the loader must resolve the id to that same text to find the layer.
        String position = activity.getString(R.string.p);
        // One self-render layer with two 60_000 ms values and a single code id, "1001".
        CacheManager.INSTANCE.putLayerModel(new AdLayerModel(position, 60_000L, 60_000L, AdType.SELF_RENDER,
                Collections.singletonList(new AdCodeIdModel("", "1001"))));

        AdLoader.load(container, R.string.p, AdSize.width(600));
        // Loading and rendering finish through tasks posted to the main looper; without this idle
        // the container would still be empty at the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        TextView word = findText(container, "Ad");
        assertNotNull("the ad is shown in the container", word);
        assertEquals(View.VISIBLE, container.getVisibility());

        Button close = (Button) findText(container, "Close");
        // The ad view carries its own Close button; the click hides the container and removes
        // every child, as the assertions after the next idle check.
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void splashWithoutAdTriesTheSecondCodeThenFinishes() {
        final List<String> calls = new ArrayList<>();
        // This test seeds no layer for either position, so each one fails in turn before the
        // manager reports finished.
        SplashAdManager.INSTANCE.show("splash_cold", "splash_cold_two", container, new AdCallbackAdapter() {
            @Override
            public void onAdLoaded(String type, AdInfo adInfo) {
                calls.add("loaded");
            }

            @Override
            public void onAdError(String type, String errorCode, String errorMsg) {
                calls.add("error " + type);
            }

            @Override
            public void onAdFinished() {
                calls.add("finished");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        // The order matters: the first position's error, then the second's, then finished, and
        // onAdLoaded is never called.
        assertEquals(List.of("error splash_cold", "error splash_cold_two", "finished"), calls);
    }

    @Test
    public void preloadedAdIsServedFromTheCacheAndClosedConfigServesNone() {
        String position = "preload_pos";
        CacheManager.INSTANCE.putLayerModel(new AdLayerModel(position, 60_000L, 60_000L, AdType.SELF_RENDER,
                Collections.singletonList(new AdCodeIdModel("", "1002"))));
        final List<Boolean> preloaded = new ArrayList<>();
        // A preload only fills the cache: the callback gets true once an ad is loaded, and nothing
        // is added to the container.
        MadStrategyProvider.INSTANCE.loadWithCallback(position, new AdSize(), AdType.SELF_RENDER, loaded -> {
            preloaded.add(loaded);
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(true), preloaded);
        assertEquals("a preloaded ad is not shown", 0, container.getChildCount());

        final List<AdInfo> served = new ArrayList<>();
        // The banner is served from the preloaded cache entry; the listener shows it in the
        // container itself.
        AdLoader.loadBanner(position, new AdSize(), new AdEventListener() {
            @Override
            public void onAdLoad(AdInfo adInfo) {
                served.add(adInfo);
                adInfo.showAd(container);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, served.size());
        assertNotNull(findText(container, "Ad"));
        // Serving removes the entry, so a second request for this position would have to load
        // afresh.
        assertEquals("the cache hands an ad out once", null, CacheManager.INSTANCE.getAdInfo(position));

        // With a default AppConfig, loadBanner reports CONFIG_CLOSED through onEvent, and nothing
        // is loaded or shown.
        ConfigManager.INSTANCE.setAppConfig(new AppConfig());
        final List<String> events = new ArrayList<>();
        AdLoader.loadBanner(position, new AdSize(), new AdEventListener() {
            @Override
            public void onEvent(String event, String message) {
                events.add(event);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(ErrorCode.CONFIG_CLOSED.errorCode), events);
    }

    @Test
    public void adaptersAnswerThroughTheLoaders() {
        // A splash layer with no code ids, shared by every adapter run below; each run is given
        // its code explicitly.
        AdLayerModel layer = new AdLayerModel("pos", 60_000L, 60_000L, AdType.SPLASH, Collections.emptyList());
        AdCodeIdModel code = new AdCodeIdModel("", "1003");
        AdCodeIdModel noCode = new AdCodeIdModel("", "");
        AdEventListener listener = new AdEventListener() { };

        // run returns the coroutine's result: true when the splash adapter with id "1003" loads,
        // false for the adapter built without an id.
        assertEquals(true, run(new LoadSplashViewCoroutine(new SlotTwoSplashAd(activity, "app", "1003", ""), listener,
                adInfo(AdType.SPLASH), layer, code, null)));
        assertEquals(false, run(new LoadSplashViewCoroutine(new SlotTwoSplashAd(activity, "app", "", ""), listener,
                adInfo(AdType.SPLASH), layer, noCode, null)));
        final List<String> events = new ArrayList<>();
        AdEventListener bannerListener = new AdEventListener() {
            @Override
            public void onAdShow(AdInfo adInfo) {
                events.add("show");
            }

            @Override
            public void onAdClick(AdInfo adInfo) {
                events.add("click");
            }

            @Override
            public void dismissAd(AdInfo adInfo) {
                events.add("dismiss");
            }
        };
        // For a banner the result is the View holding the ad, or null when nothing was filled, as
        // the null assertion below expects.
        View banner = (View) run(new LoadBannerViewCoroutine(new NativeExpressAdWrapper2(activity, new ADSize(-1, -2),
                "app", "1003", ""), code, adInfo(AdType.BANNER), layer, bannerListener, null));
        assertNotNull("the banner holds the ad", findText(banner, "Ad"));
        findText(banner, "Ad").performClick();
        // Two show events come before any tap, and the single click adds one more; dismissAd is
        // never called.
        assertEquals("its price at load and its exposure show the banner, a tap is a click; nothing dismisses it",
                List.of("show", "show", "click"), events);
        assertNull("a banner without fill fails over", run(new LoadBannerViewCoroutine(new NativeExpressAdWrapper2(activity,
                new ADSize(-1, -2), "app", "", ""), noCode, adInfo(AdType.BANNER), layer, bannerListener, null)));
        assertEquals("a stand-in adapter's load fails over", false, run(new RewardVideoStatus(
                new SlotOneRewardAd(activity, "app", "1003", ""), layer, listener, adInfo(AdType.REWARD_VIDEO), code, null)));
    }

    /**
     * Position "pos", the given type, a default size, and every other field null or false.
     */
    private static AdInfo adInfo(AdType type) {
        return new AdInfo("pos", type, new AdSize(), null, null, null, null, null, null, false);
    }

    @SuppressWarnings("unchecked")
    private static Object run(Function2<?, ?, ?> load) {
        // The loaders are handed to async as raw suspend lambdas, hence the unchecked cast to
        // Function2.
        Deferred<?> result = BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, (Function2) load);
        shadowOf(Looper.getMainLooper()).idle();
        // getCompleted throws IllegalStateException if the coroutine has not finished by now,
        // which fails the test rather than hanging.
        return result.getCompleted();
    }

    /**
     * Depth-first, pre-order search that returns the first TextView whose text matches, or null
     * when none does.
     */
    private static TextView findText(View view, String text) {
        // contentEquals compares characters, so styled or spanned text matches the plain string as
        // well.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
