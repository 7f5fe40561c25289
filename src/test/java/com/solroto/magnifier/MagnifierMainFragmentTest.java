/*
 * Covers two fragments, each placed in its own fresh host activity by host(). The home fragment's
 * groups open screens or switch the torch on. The pro fragment lists as many menu rows as
 * ProMenuRepository provides, and its torch button acts on the same camera. The torch state
 * therefore carries over from the first fragment to the second, and the order of the two halves
 * matters.
 */
package com.solroto.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixnovik.magnifier.databinding.MfFragmentMainBinding;
import com.ixnovik.magnifier.databinding.MfFragmentProBinding;
import com.ixnovik.privacy.ui.PrivacySettingsActivity;
import com.solroto.magnifier.module.camera.CameraActivity;
import com.solroto.magnifier.module.main.MagnifierMainFragment;
import com.solroto.magnifier.module.photo.ScalePictureActivity;
import com.solroto.magnifier.module.pro.MagnifierProFragment;

import cc.ads.ProMenuRepository;
import cc.ads.StatisticsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Old magnifier home and "pro" page (not tabs of the main screen): their actions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MagnifierMainFragmentTest {

    private static AppCompatActivity host(Fragment fragment) {
        // Runs before the host and fragment are built, so the fragment finds StatisticsManager
        // already prepared.
        StatisticsManager.INSTANCE.preInit(RuntimeEnvironment.getApplication(), "", "");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getBinding works as soon as host
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    private static String next(ShadowActivity shadow) {
        // Removes the next started Intent and returns its target class name.
        return shadow.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeAndProActions() {
        CameraManager cameraManager = Torch.addCameraWithFlash();
        MagnifierMainFragment main = new MagnifierMainFragment();
        ShadowActivity shadow = shadowOf(host(main));
        MfFragmentMainBinding binding = main.getBinding();
        binding.groupPersonal.performClick();
        assertEquals(PrivacySettingsActivity.class.getName(), next(shadow));
        binding.groupZoom.performClick();
        assertEquals(CameraActivity.class.getName(), next(shadow));
        binding.groupPicScale.performClick();
        assertEquals(ScalePictureActivity.class.getName(), next(shadow));
        binding.groupFlashlight.performClick();
        assertTrue(Torch.isOn(cameraManager));
        // These two groups are only clicked, with no assertion; the test requires only that the
        // clicks do not throw.
        binding.groupTrashClean.performClick();
        binding.groupKillVirus.performClick();

        MagnifierProFragment pro = new MagnifierProFragment();
        // A new host gets a new shadow, so Intents started from the first host are not seen here.
        shadow = shadowOf(host(pro));
        MfFragmentProBinding proBinding = pro.getBinding();
        assertEquals(ProMenuRepository.INSTANCE.menuItems().size(), proBinding.rvProMenu.getAdapter().getItemCount());
        proBinding.tvPicScale.performClick();
        assertEquals(ScalePictureActivity.class.getName(), next(shadow));
        proBinding.tvFlashlight.performClick();
        // The home fragment left the torch on, so this press turns it off.
        assertFalse(Torch.isOn(cameraManager));
    }
}
