/*
 * Builds MirrorActivity without granting any permission. It checks that viewFinder is bound and
 * that the activity requested a permission during startup.
 */
package com.solroto.magnifier;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.solroto.magnifier.module.camera.MirrorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Mirror: the front-camera preview screen opens and asks for the camera permission it checks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MirrorActivityTest {

    @Test
    public void opensPreviewAndAsksPermission() {
        MirrorActivity activity = Robolectric.buildActivity(MirrorActivity.class).setup().get();
        assertNotNull(activity.getBinding().viewFinder);
        // getLastRequestedPermission is non-null only if the activity called requestPermissions
        // while setup ran.
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
    }
}
