/*
 * Runs the clean module's phone cooling screen: a sticky battery broadcast supplies the
 * temperature it shows, a later step sets the process list's adapter, and a click shows the
 * finished state. The broadcast is sent before the activity is built and removed right after, so
 * the shown temperature comes from what the screen read while starting.
 */
package com.solroto.clean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Phone cooling: the temperature of the sticky battery broadcast, the running apps, then "cool down". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneCoolingActivityTest {

    @Test
    public void showsTemperatureAndCoolsDown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new CleanModule(app);
        // the presenter's filter action and extra keys are hidden constants ("" here): the sticky broadcast it reads
        Intent battery = new Intent("").putExtra("", 420);
        app.sendStickyBroadcast(battery);

        PhoneCoolingActivity activity = Robolectric.buildActivity(PhoneCoolingActivity.class).setup().get();
        // Removing it only after setup leaves the shown values to depend on the read made while
        // the screen started.
        app.removeStickyBroadcast(battery);
        assertEquals("42", activity.mTextTemperatureNumber.getText().toString());
        assertEquals(42, activity.mProgressBar.getProgress());
        assertEquals("The phone is hot, cool it down", activity.mTextTemperatureTips.getText().toString());
        // Waits until the list's adapter is set, for at most 50 rounds of 50 ms real time and 200
        // ms looper time.
        for (int i = 0; i < 50 && activity.mRecyclerProcess.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // JunkScanner asks for its system services by hidden names, so it finds no running apps here
        assertEquals("0 apps are heating the phone", activity.mTextTitleProcess.getText().toString());

        activity.findViewById(R.id.S9).performClick();
        // the debounced click re-enables clicks from a posted runnable
        shadowOf(Looper.getMainLooper()).idle();
        // With no running apps found, the finish text must count 0 stopped apps, and the finish
        // layout must be shown.
        assertEquals("0 apps stopped, the phone is cooling down", activity.mTvCooling.getText().toString());
        assertEquals(View.VISIBLE, activity.mLayoutCleanFinish.getVisibility());
    }
}
