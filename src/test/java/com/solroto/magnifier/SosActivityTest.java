/*
 * Robolectric test of SosActivity: it adds a camera with a flash, opens the screen and steps the
 * main looper clock by FlashController.STROBE_INTERVAL_MS to watch the torch turn on, off and on
 * again. It then closes the screen, takes the activity through pause, stop and destroy, and checks
 * that the torch stays off and the alarm's MediaPlayer is released.
 */
package com.solroto.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Looper;

import com.solroto.magnifier.module.sos.SosActivity;

import cc.ads.FlashController;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** SOS: the torch strobes while the screen is open and goes off when it closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SosActivityTest {

    @Test
    public void strobesTorchUntilClosed() {
        CameraManager cameraManager = Torch.addCameraWithFlash();
        MediaPlayer[] alarm = new MediaPlayer[1];
        // Every data source reports a 1000 ms duration and a zero preparation delay, so the alarm
        // can be prepared; the create listener keeps the player the activity makes for the final
        // check.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> alarm[0] = player);
        ActivityController<SosActivity> controller = Robolectric.buildActivity(SosActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Torch.isOn(cameraManager));
        // Each interval toggles the torch, so one step turns it off and the next turns it back on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FlashController.STROBE_INTERVAL_MS));
        assertFalse(Torch.isOn(cameraManager));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FlashController.STROBE_INTERVAL_MS));
        assertTrue(Torch.isOn(cameraManager));

        controller.get().getBinding().tvClose.performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        // Two seconds spans many strobe intervals, so a strobe still scheduled after destroy would
        // have turned the torch back on here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(Torch.isOn(cameraManager));
        assertEquals("the alarm's player is released", ShadowMediaPlayer.State.END, shadowOf(alarm[0]).getState());
    }
}
