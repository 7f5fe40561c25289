/*
 * Starts each security screen through Robolectric and runs it until it opens its result or finish
 * page. setUp routes RxJava's computation scheduler to one TestScheduler and swaps Lottie's
 * executor for a no-op; tearDown puts both back. run advances that scheduler and the main looper
 * together in 100 ms steps, so timed scans move only when a test asks. next and assertFinishPage
 * read the started intent and check the finish page's code. Further tests cover an adapter row
 * reused at a lower level, the security centre's buttons and its state after recreation, battery
 * level text, and screens that stop with exceptions.
 */
package com.solroto.clean.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.ads.CleanExpandableAdapter;
import cc.ads.GroupItem;
import cc.ads.GroupKind;
import cc.ads.VersionedSpec;

import com.airbnb.lottie.LottieTask;
import com.solroto.clean.CleanModule;
import com.solroto.clean.R;
import com.solroto.clean.ui.accountdetection.AccountDetectionActivity;
import com.solroto.clean.ui.battery.BatteryCheckActivity;
import com.solroto.clean.ui.securitycenter.SecurityHomeActivity;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;
import com.solroto.clean.ui.softwarecheck.SoftwareCheckActivity;
import com.solroto.clean.ui.toolbox.CameraScanActivity;
import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.solroto.clean.ui.toolbox.VirusLibraryUpdateActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityResultActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.solroto.clean.ui.viruskill.VirusKillActivity;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * Each security screen started as Android starts it, run to its result. The screens' Lottie animation names
 * are hidden ("" here): loading "" fails and Lottie's default failure listener throws, so the tests hold Lottie's
 * loader and the animations never load.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecurityJobsTest {

    /**
     * The executor that was in place before setUp, put back in tearDown so later tests load
     * animations normally.
     */
    private Executor lottieLoader;

    /**
     * One virtual clock for every computation-scheduler timer; nothing timed fires until it is
     * advanced.
     */
    private final TestScheduler time = new TestScheduler();

    @Before
    public void setUp() {
        // The handler must be installed before any screen is created, or their timers would run on
        // real threads.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        lottieLoader = LottieTask.EXECUTOR;
        // A no-op executor drops every load task, so no animation load ever runs.
        LottieTask.EXECUTOR = task -> { };
        new CleanModule(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Removes the scheduler handler so other test classes get RxJava's real computation
        // scheduler.
        RxJavaPlugins.reset();
        LottieTask.EXECUTOR = lottieLoader;
    }

    /**
     * The intent may be null, in which case Robolectric builds a default intent for the activity
     * class.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the scan timers and the main looper run for the given seconds. */
    private void run(int seconds) {
        // seconds times 10 steps of 100 ms each, so run(3) is 30 steps; Rx timers and looper tasks
        // stay within 100 ms of each other.
        for (int i = 0; i < seconds * 10; i++) {
            time.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static Intent next(Activity activity) {
        // Takes the next started intent off the queue, failing if none was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static void assertFinishPage(Activity activity, int code) {
        Intent intent = next(activity);
        assertEquals(NewCleanSecurityFinishPlusActivity.class.getName(), intent.getComponent().getClassName());
        // Each screen passes its own code to the finish page through EXTRA_CODE; 0 means the extra
        // is missing.
        assertEquals(code, intent.getIntExtra(NewCleanSecurityFinishPlusActivity.EXTRA_CODE, 0));
        assertTrue(activity.isFinishing());
    }

    /** The result page itself stops on the hidden preference keys (a time and the scan result share the key ""). */
    @Test
    public void wifiScanListsItsChecksThenOpensTheResultPage() {
        Activity scan = start(WiFiSecurityScanActivity.class, null);
        run(3);
        RecyclerView checks = scan.findViewById(R.id.J8);
        assertTrue(checks.getAdapter().getItemCount() > 0);
        // After 3 s the adapter has items, but only two rows are laid out as children at this
        // point.
        assertEquals(2, checks.getChildCount());
        // Another 7 s, ten in all, lets the scan finish and open the result page.
        run(7);
        Intent result = next(scan);
        assertEquals(WiFiSecurityResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void wifiResultMemoryRowMarksOnlyItsLevel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        CleanExpandableAdapter adapter = new CleanExpandableAdapter();
        // Binds a memory row at level 4, then rebinds the same view at level 1, as a scrolling
        // list reuses rows.
        adapter.updateGroups(activity, Collections.singletonList(new GroupItem(0L, 0, "", GroupKind.MEMORY,
                Collections.singletonList(new VersionedSpec(new VersionedSpec.IntTag(4))))));
        View row = adapter.getChildView(0, 0, true, null, parent);
        adapter.updateGroups(activity, Collections.singletonList(new GroupItem(0L, 0, "", GroupKind.MEMORY,
                Collections.singletonList(new VersionedSpec(new VersionedSpec.IntTag(1))))));
        // Passing the earlier row as convertView must return that same view rather than inflating
        // a new one.
        assertSame(row, adapter.getChildView(0, 0, true, row, parent));
        assertTrue(row.findViewById(R.id.T8).isSelected());
        // Only the step for level 1 stays selected; the step set at level 4 must be cleared on
        // rebinding.
        assertFalse("a row recycled from level 4 keeps no higher step", row.findViewById(R.id.V8).isSelected());
    }

    @Test
    public void fullVirusScanCannotBindItsLayout() {
        Activity entry = start(VirusKillActivity.class, null);
        // The overall-scan button on the entry screen opens VirusKillOverallActivity.
        entry.findViewById(R.id.virus_kill_overall).performClick();
        Intent overall = next(entry);
        assertEquals(VirusKillOverallActivity.class.getName(), overall.getComponent().getClassName());
        // BaseActivity binds the inflated root by its tag; the binding mapper keys every layout under the hidden "",
        // so the last one registered answers and its binding is not the scan screen's.
        assertThrows(ClassCastException.class, () -> start(VirusKillOverallActivity.class, overall));
    }

    @Test
    public void virusLibraryUpdateCompletes() {
        Activity update = start(VirusLibraryUpdateActivity.class, null);
        // Four seconds of virtual time bring the update to 100%.
        run(4);
        assertEquals("100%", ((TextView) update.findViewById(R.id.virus_update_percent)).getText().toString());
        update.findViewById(R.id.virus_update_done).performClick();
        assertTrue(update.isFinishing());
    }

    @Test
    public void securityCentreOpensVirusScanAndBattery() {
        Activity home = start(SecurityHomeActivity.class, null);
        home.findViewById(R.id.sb).performClick();
        assertEquals(VirusKillActivity.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.s).performClick();
        assertEquals(BatteryCheckActivity.class.getName(), next(home).getComponent().getClassName());
        // Opening the finish page with code 105 is expected to hide view Y7 on the security home
        // screen, which is still alive.
        start(NewCleanSecurityFinishPlusActivity.class, new Intent().putExtra(NewCleanSecurityFinishPlusActivity.EXTRA_CODE, 105));
        assertEquals(View.GONE, home.findViewById(R.id.Y7).getVisibility());
        home.findViewById(R.id.img_back).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void securityCentreRecreatedKeepsOneFragment() {
        // After recreate() only one fragment may be attached; the restored instance must not be
        // joined by a second, newly added one.
        SecurityHomeActivity home = Robolectric.buildActivity(SecurityHomeActivity.class).setup().recreate().get();
        assertEquals(1, home.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void batteryShowsLevelAndOptimises() {
        // A sticky battery broadcast with level 80 of scale 100, read by the screen when it
        // starts.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        Activity battery = start(BatteryCheckActivity.class, null);
        // The level text has a leading space: " 80%".
        assertEquals(" 80%", ((TextView) battery.findViewById(R.id.qe)).getText().toString());
        battery.findViewById(R.id.Q).performClick();
        // Twelve seconds let the optimisation run through and open the finish page with code 109.
        run(12);
        assertFinishPage(battery, 109);
    }

    /** The scan stops at once: its hint text is hidden ("") and the code styles its 4th letter. */
    @Test(expected = IndexOutOfBoundsException.class)
    public void cameraScanStopsOnItsHiddenHintText() {
        start(CameraScanActivity.class, null);
    }

    @Test
    public void payEnvironmentCheckEndsOnFinishPage() {
        Activity pay = start(PayEnvironmentActivity.class, null);
        // The screen draws its own top bar, so there is no support action bar.
        assertNull(((PayEnvironmentActivity) pay).getSupportActionBar());
        // Eight seconds take the payment check to the finish page with code 102.
        run(8);
        assertFinishPage(pay, 102);
    }

    @Test
    public void accountDetectionEndsOnFinishPage() {
        Activity account = start(AccountDetectionActivity.class, null);
        // Twelve seconds take account detection to the finish page with code 101.
        run(12);
        assertFinishPage(account, 101);
    }

    @Test
    public void softwareCheckEndsOnFinishPage() {
        Activity check = start(SoftwareCheckActivity.class, null);
        run(12);
        // Only the target page and the finishing are checked; the code passed by this screen is
        // left unchecked.
        Intent finish = next(check);
        assertEquals(NewCleanSecurityFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        assertTrue(check.isFinishing());
    }
}
