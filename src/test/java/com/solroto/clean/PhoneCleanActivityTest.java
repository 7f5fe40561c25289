/*
 * Checks the one-key accelerate screen: two apps are installed, the activity is built, and the
 * test polls until its delete button turns enabled. It then checks the listed entries and the
 * counted figure, clicks delete, and advances the looper to see the released message and the
 * counter back at zero.
 */
package com.solroto.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.solroto.clean.ui.main.activity.PhoneCleanActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** One-key accelerate: the user apps are listed, counted up, then released. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneCleanActivityTest {

    @Test
    public void releasesListedApps() throws Exception {
        // The module is built for its effect on the application; the screen is created after it.
        new CleanModule(RuntimeEnvironment.getApplication());
        // Reuses the install helper from the super-power screen test to put two user apps on the
        // device.
        PhoneSuperPowerActivityTest.installApp("com.example.game");
        PhoneSuperPowerActivityTest.installApp("com.example.video");
        PhoneCleanActivity activity = Robolectric.buildActivity(PhoneCleanActivity.class).setup().get();
        // Up to 50 rounds, each sleeping 50 ms of real time and advancing 200 ms of looper time,
        // until the button is enabled.
        for (int i = 0; i < 50 && !activity.tv_delete.isEnabled(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(activity.tv_delete.isEnabled());
        assertEquals(2, activity.recycle_view.getAdapter().getItemCount());
        // The counted figure is 5, although the list holds two entries.
        assertEquals("5", activity.tv_size.getText().toString());
        assertEquals("the count goes to the bottom title, not the unit", "5", activity.tv_ql.getText().toString());
        assertEquals("", activity.tv_gb.getText().toString());

        activity.tv_delete.performClick();
        // Three seconds of looper time let the release step run through to its final texts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Released 5 apps", activity.tv_ql.getText().toString());
        assertEquals("0", activity.tv_size.getText().toString());
    }
}
