/*
 * Hosts MagnifierLiveFragment in a plain AppCompatActivity and clicks each action on its binding.
 * Three actions open other screens, checked through the host's next started Intent. The torch
 * action flips the torch of the camera that Torch registered. The fragment is added with
 * commitNow, so its view and binding exist before the clicks.
 */
package com.solroto.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnovik.magnifier.databinding.MfFragmentMagnifierLiveBinding;
import com.solroto.magnifier.module.camera.MirrorActivity;
import com.solroto.magnifier.module.live.MagnifierLiveFragment;
import com.solroto.magnifier.module.photo.ScalePicV2Activity;
import com.solroto.magnifier.module.sos.SosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Live tab: photo magnifier, torch, SOS and mirror actions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MagnifierLiveFragmentTest {

    @Test
    public void actionsOpenScreensAndToggleTorch() {
        // Registered before the fragment is created, so the camera is present by the time the
        // torch action runs.
        CameraManager cameraManager = Torch.addCameraWithFlash();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MagnifierLiveFragment fragment = new MagnifierLiveFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        MfFragmentMagnifierLiveBinding binding = fragment.getBinding();
        ShadowActivity shadow = shadowOf(host);

        binding.tvLivePicScale.performClick();
        // Each getNextStartedActivity call removes the Intent it returns, so every assertion sees
        // only the click just made.
        assertEquals(ScalePicV2Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        binding.tvLiveSos.performClick();
        assertEquals(SosActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        binding.tvLiveMirror.performClick();
        assertEquals(MirrorActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // The first press turns the torch on and the second turns it off again, so the action
        // toggles rather than only switching on.
        binding.tvLiveTorch.performClick();
        assertTrue(Torch.isOn(cameraManager));
        binding.tvLiveTorch.performClick();
        assertFalse(Torch.isOn(cameraManager));
    }
}
