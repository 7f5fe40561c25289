/*
 * One shared instance drives the torch of the first camera that reports a flash. toggle flips the
 * torch. start posts a runnable on the main looper that flips the torch every 300 ms and reposts
 * itself. stop cancels that runnable and then switches the torch off. torchOn follows only
 * successful setTorchMode calls, so it stays as it was when no flash camera exists or the call
 * throws.
 */
package cc.ads;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

/** The camera torch through CameraManager: switched on and off, or strobed while an SOS screen is open. */
public final class FlashController {
    public static final FlashController instance = new FlashController();

    /** Time the torch stays on, then off, while strobing. */
    public static final long STROBE_INTERVAL_MS = 300L;

    /**
     * Uses the main looper, so strobe steps run on the UI thread no matter which thread calls
     * start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean torchOn;
    private Runnable strobe;

    private FlashController() {
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    public void toggle(Context context) {
        setTorch(context, !torchOn);
    }

    /** Strobes the torch until {@link #stop} is called. */
    public void start(Activity activity) {
        // Cancels any strobe already running, so calling start twice never leaves two loops
        // flipping the torch.
        stopStrobe();
        // Uses the application context, so the posted runnable keeps no reference to the activity.
        final Context context = activity.getApplicationContext();
        strobe = new Runnable() {
            @Override
            public void run() {
                setTorch(context, !torchOn);
                // Reposts itself, so the loop ends only when stopStrobe removes it.
                handler.postDelayed(this, STROBE_INTERVAL_MS);
            }
        };
        handler.post(strobe);
    }

    public void stop(Activity activity) {
        stopStrobe();
        // Switches the torch off even if no strobe was running, so stop also ends a plain toggle.
        setTorch(activity.getApplicationContext(), false);
    }

    private void stopStrobe() {
        if (strobe != null) {
            handler.removeCallbacks(strobe);
            strobe = null;
        }
    }

    private void setTorch(Context context, boolean on) {
        CameraManager cameraManager = context.getSystemService(CameraManager.class);
        // Without a camera service this is a no-op, and torchOn keeps its value.
        if (cameraManager == null) {
            return;
        }
        try {
            String cameraId = torchCameraId(cameraManager);
            if (cameraId == null) {
                return;
            }
            cameraManager.setTorchMode(cameraId, on);
            // Set only after setTorchMode returns, so a failure leaves the flag as it was.
            torchOn = on;
        } catch (CameraAccessException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes through the camera ids in list order and returns the first one whose
     * FLASH_INFO_AVAILABLE is true, or null if none is. Boolean.TRUE.equals treats a missing value
     * as false.
     */
    private static String torchCameraId(CameraManager cameraManager) throws CameraAccessException {
        for (String id : cameraManager.getCameraIdList()) {
            Boolean flash = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            if (Boolean.TRUE.equals(flash)) {
                return id;
            }
        }
        return null;
    }
}
