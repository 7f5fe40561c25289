/*
 * Hosts MagnifierMainV2Fragment in a plain AppCompatActivity and clicks its actions, checking each
 * started screen through the host's shadow. The personal action's Intent is also used to launch
 * PrivacySettingsActivity, which must show a PrivacySettingsFragment in its container. The torch
 * action toggles the torch of the camera that Torch registered.
 */
package com.solroto.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.camera2.CameraManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnovik.magnifier.databinding.MfFragmentMagnigfierMainV2Binding;
import com.ixnovik.magnifier.R;
import com.ixnovik.privacy.ui.PrivacySettingsActivity;
import com.ixnovik.privacy.ui.PrivacySettingsFragment;
import com.solroto.magnifier.module.camera.CameraActivity;
import com.solroto.magnifier.module.main.MagnifierMainV2Fragment;
import com.solroto.magnifier.module.photo.ScalePicV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Magnifier home tab: personal, camera magnifier, photo magnifier and torch actions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MagnifierMainV2FragmentTest {

    @Test
    public void actionsOpenScreensAndToggleTorch() {
        CameraManager cameraManager = Torch.addCameraWithFlash();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MagnifierMainV2Fragment fragment = new MagnifierMainV2Fragment();
        // commitNow makes the fragment's view and binding available before any click.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        MfFragmentMagnigfierMainV2Binding binding = fragment.getBinding();
        ShadowActivity shadow = shadowOf(host);

        binding.tvPersonal.performClick();
        // The whole Intent is kept, not only its class, so the next screen is launched from
        // exactly what the fragment sent, extras included.
        Intent personal = shadow.getNextStartedActivity();
        assertEquals(PrivacySettingsActivity.class.getName(), personal.getComponent().getClassName());
        PrivacySettingsActivity mine = Robolectric.buildActivity(PrivacySettingsActivity.class, personal).setup().get();
        // The screen reached through that Intent must show the privacy fragment in
        // mf_privacy_container once setup completes.
        assertTrue(mine.getSupportFragmentManager().findFragmentById(R.id.mf_privacy_container) instanceof PrivacySettingsFragment);
        binding.tvScale.performClick();
        assertEquals(CameraActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        binding.actionScale.performClick();
        assertEquals(ScalePicV2Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // The first press turns the torch on and the second turns it off again.
        binding.actionTorch.performClick();
        assertTrue(Torch.isOn(cameraManager));
        binding.actionTorch.performClick();
        assertFalse(Torch.isOn(cameraManager));
    }
}
