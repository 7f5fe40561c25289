/*
 * Covers the app's start under Robolectric with the real WifiApplication. Tests check what the
 * application sets up on its own, a run of businessInit against a local config server that ends
 * with the push service storing a client id, and the splash opening the main screen. They also
 * check the main screen's tabs and method channel, the privacy dialog's agree and disagree paths,
 * a hot start, the back-press exit hint, and the personalised-ads switch on the Mine tab. Privacy
 * state is written straight into the same preference file PrivacyPolicy reads, and nextStarted
 * polls while work on other threads posts back to the main looper.
 */
package com.solroto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import cc.ads.AppConfig2;
import cc.ads.ChannelUtils;
import cc.ads.PreferenceHelper;
import cc.ads.MultiProcessApplication;
import cc.ads.PreferenceUtils;
import cc.ads.PrivacyPolicy;
import cc.ads.PushCallbacks;
import cc.ads.StringDecoder;
import cn.solroto.config.ConfigManager;
import cn.solroto.config.server.ConfigServer;

import com.igexin.sdk.GTIntentService;

import com.ixnovik.privacy.ui.PrivacySettingsFragment;
import com.solroto.app.databinding.ActivityMainBinding;
import com.solroto.app.ui.flash.FlashActivity;
import com.solroto.app.ui.main.MainActivity;
import com.solroto.app.ui.main.MainViewModel;
import com.solroto.clean.CleanModule;
import com.solroto.magnifier.module.live.MagnifierLiveFragment;
import com.solroto.magnifier.module.main.MagnifierMainV2Fragment;
import com.solroto.methodchannel.MethodCall;
import com.solroto.methodchannel.MethodChannel;
import com.solroto.methodchannel.Result;
import com.solroto.push.GetuiIntentService;
import com.solroto.widget.SettingItem;

import java.net.URI;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The program's start: Application, splash and privacy dialog, main screen, method channel, Mine tab, push.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Polls for up to waitMs, sleeping 20 ms and idling the main looper each round, because some
     * start-up work finishes on background threads and only then posts to the main thread; returns
     * null on timeout.
     */
    private static Intent nextStarted(Activity activity, long waitMs) throws InterruptedException {
        long end = System.currentTimeMillis() + waitMs;
        Intent next;
        // getNextStartedActivity removes the intent it returns, so each intent is seen only once.
        while ((next = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return next;
    }

    @Test
    public void applicationStartsTheModulesAndRegistersTheDevice() throws Exception {
        WifiApplication app = (WifiApplication) RuntimeEnvironment.getApplication();
        MultiProcessApplication base = app;
        // Exactly one context wrapper is registered, and it is a CleanModule.
        assertEquals(1, base.contextWrappers.size());
        assertTrue(base.contextWrappers.get(0) instanceof CleanModule);
        // No channel entry in the package: the fallback channel is a test channel, so the set-up runs before consent.
        assertEquals("cxwt_apk_test", ChannelUtils.getChannel());
        assertTrue(ChannelUtils.isTestChannel());
        assertNotNull(ConfigManager.INSTANCE.getContext());
        // The device id is filled in off the main thread, so the test polls it for up to 10 s
        // instead of reading it once.
        long end = System.currentTimeMillis() + 10_000;
        while (AppConfig2.INSTANCE.getDeviceId().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertFalse(AppConfig2.INSTANCE.getDeviceId().isEmpty());
        // A non-null click handler shows the application has already registered its push receiver.
        assertNotNull(PushCallbacks.INSTANCE.getNotificationClickHandler()); // the push receiver it added
    }

    @Test
    public void serverConfigTurnsOnPushWhichHandsTheServiceAClientId() throws Exception {
        WifiApplication app = (WifiApplication) RuntimeEnvironment.getApplication();
        // The local config server listens on the port taken from the config API URL, so the
        // application's config request reaches it without code changes.
        ConfigServer server = new ConfigServer(URI.create(ConfigManager.INSTANCE.getAPI_FAT()).getPort());
        // Serves {"totalOpen":true} under the app's config code, which the assertion after the run
        // reads back.
        server.put(app.getString(cn.solroto.config.R.string.CONFIG_CODE), "{\"totalOpen\":true}");
        server.start();
        CountDownLatch ready = new CountDownLatch(1);
        try {
            // businessInit calls this lambda when it is done; the latch lets the test thread wait
            // up to 20 s.
            app.businessInit(() -> {
                ready.countDown();
                return Unit.INSTANCE;
            });
            assertTrue(ready.await(20, TimeUnit.SECONDS));
        } finally {
            // The server is stopped even when the wait times out, so later tests can bind the same
            // port.
            server.stop();
        }
        assertTrue(ConfigManager.INSTANCE.getAppConfig().getTotalOpen());
        // The host runs the service the push SDK started, as Android would.
        Intent started;
        // Other services may have been started first, so intents are taken off the queue until the
        // push intent service appears.
        do {
            started = shadowOf(app).getNextStartedService();
        } while (!GetuiIntentService.class.getName().equals(started.getComponent().getClassName()));
        assertEquals(GTIntentService.TYPE_CLIENT_ID, started.getIntExtra(GTIntentService.EXTRA_TYPE, 0));
        // Robolectric does not run started services by itself, so the intent is fed to the service
        // by hand.
        Robolectric.buildService(GetuiIntentService.class, started).create().startCommand(0, 1);
        String clientId = PreferenceUtils.getNamedPrefs(app, StringDecoder.decode(""), 0).getString(StringDecoder.decode(""), null);
        // The stored client id is expected to be exactly 32 characters long.
        assertEquals(32, clientId.length());
    }

    @Test
    public void splashLeadsToTheMainScreenWithThreeTabs() throws Exception {
        agreed();
        // With the policy already agreed, the splash shows no dialog and goes straight on to
        // MainActivity within 5 s.
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        Intent next = nextStarted(flash, 5_000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(flash.isFinishing());

        // MainActivity is built from the very intent the splash sent, so any extras it carries
        // reach the main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityMainBinding binding = main.getBinding();
        assertNull(main.getSupportActionBar()); // the screens draw their own top rows
        assertEquals(3, binding.navTab.getChildCount());
        ViewPager2 pager = binding.viewPager;
        assertEquals(3, pager.getAdapter().getItemCount());
        // ViewPager2's FragmentStateAdapter tags fragments "f" followed by the item id, which here
        // equals the position, so "f0" is the first page.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f0") instanceof MagnifierMainV2Fragment);

        binding.navTab.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f1") instanceof MagnifierLiveFragment);

        // A call on the method channel selects the tab by its id.
        new MethodChannel(StringDecoder.decode("")).invokeMethod(StringDecoder.decode(""), MainViewModel.TAB_MINE);
        // The channel call is delivered through the main looper, so the tab changes only after
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(binding.navTab.getChildAt(2).isSelected());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f2") instanceof PrivacySettingsFragment);

        // A handler may take itself off its channel while it is called.
        MethodChannel channel = new MethodChannel(StringDecoder.decode(""));
        // A one-element array, because the anonymous handler cannot assign to a local counter.
        int[] calls = {0};
        channel.addMethodCallHandler(new Function2<MethodCall, Function1<? super Result, Unit>, Unit>() {
            @Override
            public Unit invoke(MethodCall call, Function1<? super Result, Unit> result) {
                calls[0]++;
                // The handler removes itself while the channel is dispatching to it; the channel
                // must tolerate that change during dispatch.
                channel.removeMethodCallHandler(this);
                return Unit.INSTANCE;
            }
        });
        channel.invokeMethod(StringDecoder.decode(""), MainViewModel.TAB_MINE);
        shadowOf(Looper.getMainLooper()).idle();
        // The second invocation found no handler, so the count stays at 1.
        assertEquals(1, calls[0]);
    }

    /** A user who agreed to the privacy policy on an earlier start. */
    private static void agreed() {
        // commit() writes synchronously, so the flag is already on disk when FlashActivity reads
        // it; the file and key match PrivacyPolicy.
        RuntimeEnvironment.getApplication().getSharedPreferences("privacy_policy", 0).edit()
                .putBoolean("agreed", true).commit();
    }

    /** A first start: the policy is not agreed yet. */
    private static FlashActivity flashWithPrivacyDialog() {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        // Idling lets the splash decide and show the privacy dialog before the test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return flash;
    }

    @Test
    public void privacyDialogAgreeRequestsThePermissionThenStarts() throws Exception {
        FlashActivity flash = flashWithPrivacyDialog();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog is up, nothing has been started yet.
        assertNull(shadowOf(flash).getNextStartedActivity());

        // "Agree" requests the permission; its name is the hidden "" and Android refuses a request for "".
        try {
            // The click runs PrivacyDialog's positive handler, which stores the agreement and then
            // goes on to the permission request that throws here.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("Permission request"));
        }
        // PrivacyDialog calls agree() before invoking onAgree, so the flag is kept even though the
        // request threw.
        assertFalse("the agreement is kept for the next start", PrivacyPolicy.INSTANCE.isPending());
        // The permission's answer goes on to the business set-up and the splash.
        String[] asked = {StringDecoder.decode("")};
        // A grant array of zeros means every permission is PERMISSION_GRANTED, which moves the
        // splash on to the business set-up.
        flash.onRequestPermissionsResult(0, asked, new int[asked.length]);
        Intent next = nextStarted(flash, 10_000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void privacyDialogDisagreeLeaves() {
        FlashActivity flash = flashWithPrivacyDialog();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Disagree invokes onRefuse, which finishes the splash and starts nothing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(flash.isFinishing());
        assertNull(shadowOf(flash).getNextStartedActivity());
    }

    @Test
    public void hotStartOnlyShowsTheSplash() throws Exception {
        agreed();
        // A flag set to true on the intent marks a hot start, after which the splash finishes
        // without starting MainActivity.
        Intent hot = new Intent(RuntimeEnvironment.getApplication(), FlashActivity.class)
                .putExtra(StringDecoder.decode(""), true);
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class, hot).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(flash.isFinishing());
        assertNull(shadowOf(flash).getNextStartedActivity());
    }

    @Test
    public void backShowsTheExitHintThenLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press only shows the exit hint toast; the second one finishes the
        // activity.
        main.onBackPressed();
        assertEquals(main.getString(cn.tutu.fang.R.string.ad_app_back), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void mineTabKeepsThePersonalisedSwitch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().navTab.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingItem row = main.findViewById(cn.tutu.fang.R.id.privacy_personalized);
        // The switch starts checked, matching the stored default.
        assertTrue(row.getSwitch().isChecked());
        row.getSwitch().performClick();
        // The default passed here is true, so a false result proves the click wrote false into the
        // preferences.
        assertFalse(PreferenceHelper.getBoolean("privacy_personalized", true));
    }
}
