/*
 * Starts the camera magnifier with its permission granted and lets CameraX settle without a
 * camera. It then presses the fragment's zoom and brightness buttons and the photo button. Zoom
 * moves the seek bar in steps of 10. Brightness adds 10 points and is applied to the window as a
 * fraction from 0 to 1.
 */
package com.solroto.magnifier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.ixnovik.magnifier.R;
import com.ixnovik.magnifier.databinding.MfFragmentCameraBinding;
import com.solroto.magnifier.module.camera.CameraActivity;
import com.solroto.magnifier.module.camera.CameraFragment;
import com.solroto.magnifier.module.photo.ScalePictureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import android.os.Looper;
import java.time.Duration;
import org.robolectric.annotation.Config;

/** Camera magnifier: zoom and brightness steps, photo button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CameraActivityTest {

    @Test
    public void controlsWorkAndPhotoOpensPhotoScale() throws Exception {
        // the permission the screen checks, granted by the user
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // CameraX starts on its own threads; on this device it finds no camera and the screen stays without preview
        for (int i = 0; i < 10; i++) {
            // Sleeping gives CameraX threads time to run, and idling the looper for 500 ms each
            // round runs their posted callbacks. Ten rounds cover about one second of wall time
            // and five seconds of looper time.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        CameraFragment fragment = (CameraFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mf_camera_container);
        MfFragmentCameraBinding binding = fragment.getBinding();

        binding.tvIncreaseZoom.performClick();
        binding.tvIncreaseZoom.performClick();
        // Two increases from 0 give 20, so each press adds 10; one decrease then brings the bar
        // back to 10.
        assertEquals(20, binding.seekBarZoom.getProgress());
        binding.tvDecreaseZoom.performClick();
        assertEquals(10, binding.seekBarZoom.getProgress());

        int brightness = binding.seekBarBrightness.getProgress();
        binding.tvIncreaseBrightness.performClick();
        // The bar's start value is read rather than fixed. After one press the window gets
        // (progress + 10) / 100, so 50 becomes 0.6.
        assertEquals((brightness + 10) / 100f, activity.getWindow().getAttributes().screenBrightness, 0.001f);

        binding.photo.performClick();
        assertEquals(ScalePictureActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
