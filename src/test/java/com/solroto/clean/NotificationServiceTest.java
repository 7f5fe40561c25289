/*
 * Drives the clean module's notification service under Robolectric: its start, its foreground
 * notification bar, a tool button on the bar and the refresh after a finished clean. The test
 * registers the platform notification manager under the name the service asks for, starts the
 * service through its static helper, inflates the notification's remote views into real views and
 * clicks one of them. A CleanFinishEvent posted on the default EventBus must then leave a
 * notification with id 2561 in that manager.
 */
package com.solroto.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import cc.ads.CleanFinishEvent;

import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.notifition.NotificationService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

/** The foreground notification bar; its buttons open the tools; a finished clean refreshes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationServiceTest {

    @Test
    public void notificationBarOpensToolsAndRefreshes() {
        Application app = RuntimeEnvironment.getApplication();
        // the service asks for the notification manager by a hidden name ("" here)
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        // Registering on the base context's shadow makes a lookup under that name return this
        // manager, the same one the test inspects at the end.
        context.setSystemService("", manager);

        NotificationService.startNotificationService(app);
        // The helper only requests the start; the shadow records the intent instead of running the
        // service, so the test creates the service from that intent itself.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), start.getComponent().getClassName());

        ServiceController<NotificationService> controller = Robolectric.buildService(NotificationService.class, start).create();
        // create runs onCreate, and by then the foreground notification must be posted.
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertNotNull(notification);

        FrameLayout parent = new FrameLayout(app);
        // apply inflates the RemoteViews into real views with their click intents attached, so a
        // click sends the pending intent, which the shadow records as a started activity.
        View bar = notification.contentView.apply(app, parent);
        bar.findViewById(R.id.g7).performClick();
        assertEquals(PhoneCoolingActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        EventBus.getDefault().post(new CleanFinishEvent());
        // The check follows the post with no looper idle, so the service must handle the event on
        // the posting thread.
        assertNotNull(shadowOf(manager).getNotification(2561));
        // Destroying runs the service's onDestroy once the checks are done.
        controller.destroy();
    }
}
