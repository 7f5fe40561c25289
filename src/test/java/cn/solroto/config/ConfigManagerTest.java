/*
 * Checks when ConfigManager.updateAppConfig fetches a config. setUp resets storage, device data
 * and the config to defaults. Each test then saves a device id or not, and fetch blocks on a latch
 * until the callback hands back the resulting config. A fetch happens only after saveDeviceId:
 * with no server the defaults come back, and with a ConfigServer on the API_FAT port its JSON
 * replaces them.
 */
package cn.solroto.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import cc.ads.AppConfig2;
import cn.solroto.config.model.AppConfig;
import cn.solroto.config.server.ConfigServer;

import com.tencent.mmkv.MMKV;

import java.net.URI;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The remote config: fetched from the config server once the device is registered; defaults when none answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigManagerTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AppConfig2.INSTANCE.init(app, "", "test");
        ConfigManager.INSTANCE.init(app, "test");
        // Each test starts from the default config, whatever an earlier test fetched.
        ConfigManager.INSTANCE.setAppConfig(new AppConfig());
    }

    private AppConfig fetch() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<AppConfig> got = new AtomicReference<>();
        ConfigManager.INSTANCE.updateAppConfig(true, config -> {
            got.set(config);
            done.countDown();
            return Unit.INSTANCE;
        });
        // The callback may arrive on another thread; the latch hands its value over, and the
        // assert fails the test if nothing arrives within 20 seconds.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return got.get();
    }

    @Test
    public void defaultsStandWhenNoServerAnswers() throws Exception {
        AppConfig2.INSTANCE.saveDeviceId("device-1", "bid");
        AppConfig config = fetch();
        assertFalse(config.getTotalOpen());
        assertEquals(0, config.getSwitch().getWp_keepalive());
        assertFalse(ConfigManager.INSTANCE.enableInfoTab());
    }

    @Test
    public void serverConfigIsFetchedOnceTheDeviceIsRegistered() throws Exception {
        // The server listens on the port of the URL that ConfigManager calls, so the manager's
        // requests reach it.
        int port = URI.create(ConfigManager.INSTANCE.getAPI_FAT()).getPort();
        ConfigServer server = new ConfigServer(port);
        server.put(RuntimeEnvironment.getApplication().getString(R.string.CONFIG_CODE),
                "{\"totalOpen\":true,\"switch\":{\"info_tab\":1}}");
        server.start();
        try {
            AppConfig2.INSTANCE.saveDeviceId("device-1", "bid");
            AppConfig config = fetch();
            assertTrue(config.getTotalOpen());
            assertTrue(ConfigManager.INSTANCE.enableInfoTab());
            // clean_tab is absent from the served JSON and stays 0, so fields that are not served
            // keep their defaults.
            assertEquals(0, config.getSwitch().getClean_tab());
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void nothingIsFetchedBeforeTheDeviceIsRegistered() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        ConfigManager.INSTANCE.updateAppConfig(true, config -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        // Without saveDeviceId no callback comes, so the latch is still closed after one second.
        assertFalse(done.await(1, TimeUnit.SECONDS));
    }
}
