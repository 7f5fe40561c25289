/*
 * Sets up one camera with a flash unit in Robolectric's CameraManager and reads back its torch
 * state. Both methods use CAMERA_ID, so register the camera before the code under test looks it
 * up.
 */
package com.solroto.magnifier;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** A back camera with a flash unit, as the device's CameraManager reports it. */
final class Torch {
    static final String CAMERA_ID = "0";

    static CameraManager addCameraWithFlash() {
        CameraManager cameraManager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Without this flag the characteristics report no flash unit, so code that checks for one
        // would pass over this camera.
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameraManager).addCamera(CAMERA_ID, characteristics);
        return cameraManager;
    }

    static boolean isOn(CameraManager cameraManager) {
        return shadowOf(cameraManager).getTorchMode(CAMERA_ID);
    }
}
