/*
 * Checks that the notification-cleaning guide screen's open view sends the user to Android's
 * notification-listener settings and closes the guide in the same click. The launch is read from
 * the activity's shadow, which records started intents instead of running them.
 */
package com.solroto.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import com.solroto.clean.tool.notify.activity.NotifyCleanGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** NotifyCleanGuide screen: "allow access" opens the system notification-access page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotifyCleanGuideActivityTest {

    @Test
    public void opensNotificationAccessSettings() {
        NotifyCleanGuideActivity activity = Robolectric.buildActivity(NotifyCleanGuideActivity.class).setup().get();
        activity.findViewById(R.id.tv_notify_guide_open).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }
}
