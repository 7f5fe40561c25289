/*
 * Robolectric test that drives GetuiIntentService with two started commands. In each Intent,
 * EXTRA_TYPE picks the event and EXTRA_VALUE carries its payload. A notification click must reach
 * the handler set on PushCallbacks.INSTANCE with the same message. A client id must end up in the
 * app's preferences.
 */
package com.solroto.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import cc.ads.PreferenceUtils;
import cc.ads.PushCallbacks;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTNotificationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Push: events that the push SDK hands to GetuiIntentService reach the app's handlers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetuiIntentServiceTest {

    @Test
    public void notificationClickReachesHandlerAndClientIdIsStored() {
        // Collects what the handler receives, so the asserts can check that one click gave exactly
        // one call carrying the sent message.
        final List<GTNotificationMessage> clicked = new ArrayList<>();
        // The lambda returns kotlin.Unit.INSTANCE because the handler's type expects a Kotlin Unit
        // result.
        PushCallbacks.INSTANCE.setNotificationClickHandler((context, message) -> {
            clicked.add(message);
            return kotlin.Unit.INSTANCE;
        });
        GTNotificationMessage message = new GTNotificationMessage("m1", "title", "content");
        Context app = RuntimeEnvironment.getApplication();

        Intent click = new Intent(app, GetuiIntentService.class)
                .putExtra(GTIntentService.EXTRA_TYPE, GTIntentService.TYPE_NOTIFICATION_CLICKED)
                .putExtra(GTIntentService.EXTRA_VALUE, message);
        // Each command uses a newly built service, so only the handler list and the stored
        // preferences carry results between the click and client-id steps.
        Robolectric.buildService(GetuiIntentService.class, click).create().startCommand(0, 1);
        assertEquals(1, clicked.size());
        assertEquals("m1", clicked.get(0).getMessageId());

        Intent clientId = new Intent(app, GetuiIntentService.class)
                .putExtra(GTIntentService.EXTRA_TYPE, GTIntentService.TYPE_CLIENT_ID)
                .putExtra(GTIntentService.EXTRA_VALUE, "cid-42");
        Robolectric.buildService(GetuiIntentService.class, clientId).create().startCommand(0, 2);
        // Reads back the value the service stored for the client id; it must equal the payload
        // sent in the second Intent.
        assertEquals("cid-42", PreferenceUtils.getNamedPrefs(app, "", 0).getString("", null));
    }
}
