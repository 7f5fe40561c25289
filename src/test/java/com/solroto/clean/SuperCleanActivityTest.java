/*
 * Drives SuperCleanActivity under Robolectric from its start intent to its finish. The screen is
 * created with Lottie's loader held, and each of the two animation views is then given a fixed
 * one-second composition. The main looper is run for three seconds. The test subscribes to
 * EventBus for CleanFinishEvent only around that run, so events collects just what the run posts.
 * It then checks the count text shown before the animation, a single finish event, that the
 * activity is finishing, and which screen it starts next.
 */
package com.solroto.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cc.ads.CleanFinishEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.solroto.clean.ui.clean.activity.SuperCleanActivity;

import java.time.Duration;
import java.util.concurrent.Executor;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Deep clean: the size counts down with the animation, then the result page opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuperCleanActivityTest {
    // A one-second animation standing in for the assets whose names the code hides ("").
    private static final String ANIMATION = "{\"v\":\"5.5.7\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":10,\"h\":10,\"layers\":[]}";
    /**
     * Filled by onFinish, which EventBus calls on the posting thread in its default thread mode;
     * it is read only after unregistering, and exactly one entry is expected.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onFinish(CleanFinishEvent event) {
        events.add(event);
    }

    /**
     * LottieTask.EXECUTOR is static and shared by every test in the process, so the value saved
     * here is put back after each test.
     */
    private Executor lottieExecutor;

    // The code's asset names are "" and cannot load; their loads are held back so the test can give the animation.
    @Before
    public void holdLottieLoads() {
        lottieExecutor = LottieTask.EXECUTOR;
        // A no-op executor drops every queued load task, so no load can finish or fail while it is
        // in place.
        LottieTask.EXECUTOR = command -> { };
    }

    @After
    public void releaseLottieLoads() {
        LottieTask.EXECUTOR = lottieExecutor;
    }

    @Test
    public void deepCleanEndsOnResultPage() {
        Application app = RuntimeEnvironment.getApplication();
        new CleanModule(app);
        // start is given the application and 120; the test takes the intent Robolectric recorded
        // instead of launching it, and that 120 later shows as the count text.
        SuperCleanActivity.start(app, 120);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // the hidden animation names are "": loading one fails, and when it fails before the view listens (a race)
        // Lottie's default failure listener throws; the loads are held while the screen is created (as SecurityJobsTest)
        java.util.concurrent.Executor lottieLoader = com.airbnb.lottie.LottieTask.EXECUTOR;
        com.airbnb.lottie.LottieTask.EXECUTOR = task -> { };
        ActivityController<SuperCleanActivity> controller;
        try {
            controller = Robolectric.buildActivity(SuperCleanActivity.class, intent).create();
        } finally {
            // The finally puts back the executor seen just before the swap, even if create throws.
            com.airbnb.lottie.LottieTask.EXECUTOR = lottieLoader;
        }
        SuperCleanActivity activity = controller.get();
        // Read right after create, before any animation frame runs, so the count still shows the
        // full value passed to start.
        assertEquals("120", ((TextView) activity.findViewById(R.id.tv_clean_count)).getText().toString());
        for (LottieAnimationView view : new LottieAnimationView[]{activity.view_lottie_bottom, activity.view_lottie_top}) {
            // setAnimationFromJson queues an async load that the held executor never runs.
            view.setAnimationFromJson(ANIMATION, null);
            // setComposition gives the view a parsed composition at once: frames 0 to 30 at 30 fps
            // make one second of animation.
            view.setComposition(LottieCompositionFactory.fromJsonStringSync(ANIMATION, null).getValue());
        }
        // Registered after create and the composition setup, so only events posted while the
        // screen runs are counted.
        EventBus.getDefault().register(this);
        controller.start().resume().visible();
        // Robolectric does not hand the window's visibility on to the views' drawables.
        activity.view_lottie_bottom.getDrawable().setVisible(true, false);
        activity.view_lottie_top.getDrawable().setVisible(true, false);
        // Three seconds of main-looper time leave room beyond the one-second animation for the
        // step that runs after it ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Unregistered before the asserts, so a failing assert cannot leave this instance
        // subscribed to the default bus.
        EventBus.getDefault().unregister(this);

        // One event, a finishing activity and the class of the next started intent together show
        // that the end step ran exactly once.
        assertEquals(1, events.size());
        assertTrue(activity.isFinishing());
        assertEquals("com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
