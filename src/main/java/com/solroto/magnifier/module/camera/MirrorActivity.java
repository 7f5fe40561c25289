/*
 * Shows a live camera preview in the binding's view finder once every permission in
 * REQUIRED_PERMISSIONS is held. onCreate checks the permissions and either starts the camera at
 * once or asks for them. onRequestPermissionsResult checks again when the answer arrives, then
 * starts the camera or shows a short toast. startCamera waits for the process camera provider on
 * the main executor, then binds one Preview use case to this activity's lifecycle, so CameraX
 * starts and stops the preview with the activity.
 */
package com.solroto.magnifier.module.camera;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import cc.ads.StringDecoder;
import cc.ads.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import com.gyf.immersionbar.ImmersionBar;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.solroto.base.binding.BindingActivity;
import com.ixnovik.magnifier.databinding.MfActivityMirrorBinding;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;

public final class MirrorActivity extends BindingActivity<MfActivityMirrorBinding> {

    private static final String TAG = StringDecoder.decode("");
    /**
     * Request code sent with requestPermissions; results that come back with any other code are
     * ignored.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 10;
    /**
     * Every entry must be granted before startCamera runs; allPermissionsGranted checks them all
     * together.
     */
    private static final String[] REQUIRED_PERMISSIONS =
            new String[]{StringDecoder.decode("")};


    public static final Companion Companion = new Companion(null);


    /**
     * Holds no state and no methods; the marker constructor only forwards to the no-argument one.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Lens passed to the camera selector in startCamera; it starts as the front lens and nothing
     * in this class changes it.
     */
    private int lensFacing = CameraSelector.LENS_FACING_FRONT;

    @Override
    public void initImmersionBar(@Nullable ImmersionBar immersionBar) {
        // Each builder call returns the bar to chain from; a null at any step returns before init,
        // so the settings are applied only when every step succeeds. Here the status bar gets
        // light icons, both bars get color 0 (fully transparent ARGB), and content is not fitted
        // inside the system bars.
        if (immersionBar == null) {
            return;
        }
        ImmersionBar bar = immersionBar.statusBarDarkFont(false);
        if (bar == null) {
            return;
        }
        bar = bar.statusBarColorInt(0);
        if (bar == null) {
            return;
        }
        bar = bar.navigationBarColorInt(0);
        if (bar == null) {
            return;
        }
        bar = bar.fitsSystemWindows(false);
        if (bar == null) {
            return;
        }
        bar.init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When a permission is missing, starting the camera waits for onRequestPermissionsResult.
        if (allPermissionsGranted()) {
            startCamera();
        } else {
            requestPermissions(REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(grantResults, StringDecoder.decode(""));
        // Permissions are checked again through allPermissionsGranted rather than by reading
        // grantResults, so a denied request leads to the toast and a granted one to startCamera.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                startCamera();
            } else {
                ToastUtils.show(Toast.makeText(this,
                        StringDecoder.decode("")
                        , Toast.LENGTH_SHORT));
            }
        }
    }

    private boolean allPermissionsGranted() {
        // True only when every entry reports PERMISSION_GRANTED; allMatch on an empty array would
        // return true.
        return Arrays.stream(REQUIRED_PERMISSIONS).allMatch(value ->
                ContextCompat.checkSelfPermission(MirrorActivity.this, value)
                        == PackageManager.PERMISSION_GRANTED);
    }

    private void startCamera() {
        // The listener runs on the main executor after the future completes, so get() below does
        // not block and the binding calls happen on the main thread.
        ListenableFuture cameraProviderFuture = ProcessCameraProvider.getInstance(MirrorActivity.this);
        cameraProviderFuture.addListener(() -> {
                    try {
                        ProcessCameraProvider cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();

                        Preview preview = new Preview.Builder()
                                .build();
                        // Routes the preview frames to the view finder's surface.
                        preview.setSurfaceProvider(getBinding().viewFinder.getSurfaceProvider());

                        CameraSelector cameraSelector = new CameraSelector.Builder()
                                .requireLensFacing(lensFacing)
                                .build();

                        try {
                            // Clears use cases already bound to the provider, so a second
                            // startCamera call does not stack another preview on top of the first.
                            cameraProvider.unbindAll();
                            cameraProvider.bindToLifecycle(
                                    MirrorActivity.this,
                                    cameraSelector,
                                    preview);
                        } catch (Exception exc) {
                            // A binding failure is only logged; the activity stays open with no
                            // preview.
                            Log.e(TAG, StringDecoder.decode(""), exc);
                        }

                    } catch (ExecutionException e) {
                        // A failed or interrupted provider future is rethrown unchecked on the
                        // main thread instead of being swallowed.
                        throw rethrow(e);
                    } catch (InterruptedException e) {
                        throw rethrow(e);
                    }
                },
                ContextCompat.getMainExecutor(MirrorActivity.this));
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so callers need no throws clause;
        // the cast is erased at run time, so the checked exception itself is thrown, and the
        // return type only lets callers write throw.
        throw (T) thrown;
    }

}
