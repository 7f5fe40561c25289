/*
 * Runs the clean module's desktop-widget screens under Robolectric: the accelerate animation
 * screen, the clean-finish screen and the permission-guide overlay. Before each test Lottie's
 * shared task executor is swapped for one that drops every command, and it is restored after, so
 * the screens' own animation loads never run and the test hands the accelerate screen a tiny
 * composition itself. A CleanModule is also created on the test application before each test.
 */
package com.solroto.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.solroto.clean.ui.accwidget.AccDesktopAnimationActivity;
import com.solroto.clean.ui.accwidget.AccDesktopCleanFinishActivity;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.main.activity.PhonePremisActivity;

import java.time.Duration;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Desktop-widget accelerate and permission-guide overlay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccWidgetTest {
    // A one-second animation standing in for the assets whose names the code hides ("").
    private static final String ANIMATION = "{\"v\":\"5.5.7\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":10,\"h\":10,\"layers\":[]}";

    /**
     * Keeps Lottie's real executor between the two hooks; the static field is shared by every test
     * in the process, so it has to be put back.
     */
    private Executor lottieExecutor;

    // The code's asset names are "" and cannot load; their loads are held back so the test can give the animation.
    @Before
    public void holdLottieLoads() {
        lottieExecutor = LottieTask.EXECUTOR;
        LottieTask.EXECUTOR = command -> { };
    }

    @After
    public void releaseLottieLoads() {
        // Restoring it keeps later tests from running with a Lottie whose loads never complete.
        LottieTask.EXECUTOR = lottieExecutor;
    }

    @Before
    public void setUp() {
        new CleanModule(RuntimeEnvironment.getApplication());
    }

    @Test
    public void accelerateAnimationEndsTheScreen() {
        ActivityController<AccDesktopAnimationActivity> controller = Robolectric.buildActivity(AccDesktopAnimationActivity.class).create();
        // The activity is only created, not started, so its animation view can get the composition
        // before the screen becomes visible.
        LottieAnimationView view = controller.get().findViewById(R.id.t7);
        view.setAnimationFromJson(ANIMATION, null);
        // fromJsonStringSync parses on the test thread, so the composition arrives without going
        // through the held executor.
        view.setComposition(LottieCompositionFactory.fromJsonStringSync(ANIMATION, null).getValue());
        controller.start().resume().visible();
        // Robolectric does not hand the window's visibility on to the view's drawable.
        view.getDrawable().setVisible(true, false);
        view.playAnimation();
        // The composition runs frames 0 to 30 at 30 frames per second, one second in all; idling
        // for two seconds plays it past its end, and the end must finish the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void cleanFinishOpensNowClean() {
        AccDesktopCleanFinishActivity activity = Robolectric.buildActivity(AccDesktopCleanFinishActivity.class).setup().get();
        String junk = ((TextView) activity.findViewById(R.id.je)).getText().toString();
        // The text must parse as a whole number, or parseInt fails the test, and lie between 300
        // and 800 inclusive.
        int size = Integer.parseInt(junk);
        assertTrue(size >= 300 && size <= 800);
        activity.findViewById(R.id.Ac).performClick();
        assertEquals(NowCleanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionGuideClosesOnTouch() {
        PhonePremisActivity activity = Robolectric.buildActivity(PhonePremisActivity.class).create().get();
        // obtain takes down time, event time, action, x, y and meta state; one down event at (10,
        // 10) must be enough to close the overlay.
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(activity.isFinishing());
    }
}
