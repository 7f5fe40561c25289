package cc.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

/** J38 ad loading: the facades through MadStrategyProvider, the loaders and an adapter, to a shown and closed ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoadingTest {
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        StatisticsManager.INSTANCE.preInit(app, "", "test");
        AdManager.INSTANCE.init(app, new InitConfig.Builder().setChannel("test").build());
        ConfigManager.INSTANCE.setAppConfig(new AppConfig(true, new AppConfig.Switch(), new AppConfig.TrackEvent(),
                new AppConfig.BaiduAd()));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @Test
    public void bannerIsShownThenClosed() {
        String position = activity.getString(R.string.p);
        CacheManager.INSTANCE.putLayerModel(new AdLayerModel(position, 60_000L, 60_000L, AdType.SELF_RENDER,
                Collections.singletonList(new AdCodeIdModel("", "1001"))));

        AdLoader.load(container, R.string.p, AdSize.width(600));
        shadowOf(Looper.getMainLooper()).idle();

        TextView word = findText(container, "Ad");
        assertNotNull("the ad is shown in the container", word);
        assertEquals(View.VISIBLE, container.getVisibility());

        Button close = (Button) findText(container, "Close");
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void splashWithoutAdTriesTheSecondCodeThenFinishes() {
        final List<String> calls = new ArrayList<>();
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

        assertEquals(List.of("error splash_cold", "error splash_cold_two", "finished"), calls);
    }

    @Test
    public void preloadedAdIsServedFromTheCacheAndClosedConfigServesNone() {
        String position = "preload_pos";
        CacheManager.INSTANCE.putLayerModel(new AdLayerModel(position, 60_000L, 60_000L, AdType.SELF_RENDER,
                Collections.singletonList(new AdCodeIdModel("", "1002"))));
        final List<Boolean> preloaded = new ArrayList<>();
        MadStrategyProvider.INSTANCE.loadWithCallback(position, new AdSize(), AdType.SELF_RENDER, loaded -> {
            preloaded.add(loaded);
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(true), preloaded);
        assertEquals("a preloaded ad is not shown", 0, container.getChildCount());

        final List<AdInfo> served = new ArrayList<>();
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
        assertEquals("the cache hands an ad out once", null, CacheManager.INSTANCE.getAdInfo(position));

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

    private static TextView findText(View view, String text) {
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
