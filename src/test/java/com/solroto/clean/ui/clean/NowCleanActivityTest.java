/*
 * Runs NowCleanActivity twice over scanned junk and once over its tool entries. setUp initialises
 * MMKV, pre-initialises StatisticsManager and builds CleanModule before any screen starts. The
 * first test seeds a 6 KB file and waits for ScanResultCache to leave state 0. It checks the sizes
 * shown, then opens a second instance, which cleans the cached junk and resets the cache state to
 * 0. The second test clicks five entries in order and matches each started screen by its class.
 */
package com.solroto.clean.ui.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import cc.ads.ScanResultCache;
import cc.ads.StatisticsManager;

import com.solroto.clean.CleanModule;
import com.solroto.clean.R;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.tool.tiktok.activity.TikTokCleanActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.clean.activity.SuperCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;
import com.solroto.clean.ui.viruskill.VirusKillActivity;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The clean home in NowCleanActivity: the scan shows the junk on the storage, clean-now deletes it; the tool table opens the tools. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NowCleanActivityTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        StatisticsManager.INSTANCE.preInit(RuntimeEnvironment.getApplication(), "", "test");
        new CleanModule(RuntimeEnvironment.getApplication());
    }

    @Test
    public void scanShowsTheJunkAndCleanNowDeletesIt() throws Exception {
        // Read permission is granted before the screen starts, so the scan can read external
        // storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The file goes under GDTDOWNLOAD/apk in the root; the later assert on the result map
        // shows the scan counts it as AD_JUNK.
        File adDir = new File(Environment.getExternalStorageDirectory(), "GDTDOWNLOAD/apk");
        adDir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(adDir, "ad.apk"))) {
            out.write(new byte[6 * 1024]);
        }
        Activity activity = Robolectric.buildActivity(NowCleanActivity.class).setup().get();
        // Up to 100 polls with 50 ms sleeps, about five seconds, while the cache state is still 0;
        // the sleep lets the scan progress and idle runs what it posts.
        for (int i = 0; i < 100 && ScanResultCache.getInstance().getState() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(6 * 1024, ScanResultCache.getInstance().getResultMap().get(ScanningResultType.AD_JUNK).mSize);
        // 6 * 1024 = 6144 bytes show as "6.0", with the unit "KB" in a separate view.
        assertEquals("6.0", ((TextView) activity.findViewById(R.id.junk_size)).getText().toString());
        assertEquals("KB", ((TextView) activity.findViewById(R.id.junk_size_unit)).getText().toString());
        // With junk found the hint is R.string.s; in the tool test, where no file is written, it
        // reads R.string.q.
        assertEquals(activity.getString(R.string.s), ((TextView) activity.findViewById(R.id.junk_hint)).getText().toString());
        // The scan stored its flag under the hidden key "" that the tools' time checks read as a long.
        assertThrows(ClassCastException.class, () -> activity.findViewById(R.id.header_layout).performClick());

        // Opened again (as the widget and the notification open it), the screen cleans the scanned junk.
        Activity cleaning = Robolectric.buildActivity(NowCleanActivity.class).setup().get();
        // No looper idling comes before these checks: by the time setup returns, the second
        // instance has deleted the file, reset the cache state to 0 and started
        // SuperCleanActivity.
        assertFalse(new File(adDir, "ad.apk").exists());
        assertEquals(0, ScanResultCache.getInstance().getState());
        assertEquals(SuperCleanActivity.class.getName(),
                shadowOf(cleaning).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void toolTableOpensTheTools() {
        // The short-video tool checks the permission the code names ("").
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        // Built without waiting for any scan, so the hint still reads R.string.q.
        Activity activity = Robolectric.buildActivity(NowCleanActivity.class).setup().get();
        assertEquals(activity.getString(R.string.q), ((TextView) activity.findViewById(R.id.junk_hint)).getText().toString());
        // tools and screens are parallel arrays: the entry at index i must open the screen at the
        // same index.
        int[] tools = {R.id.header_layout, R.id.memory_item, R.id.cpu_item, R.id.battery_item, R.id.extra_label};
        Class<?>[] screens = {PhoneCleanActivity.class, VirusKillActivity.class, PhoneSuperPowerActivity.class,
                WechatCleanHomeActivity.class, TikTokCleanActivity.class};
        for (int i = 0; i < tools.length; i++) {
            activity.findViewById(tools[i]).performClick();
            // Each click's intent is taken right after it; if a click started nothing,
            // getNextStartedActivity returns null and getComponent throws NullPointerException
            // instead of a mismatch.
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
