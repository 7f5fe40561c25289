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
import cc.ads.b90;
import cc.ads.gf0;
import cc.ads.hq;

import com.solroto.base.binding.BindingActivity;
import com.ixnovik.magnifier.databinding.MfActivityMirrorBinding;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;

public final class MirrorActivity extends BindingActivity<MfActivityMirrorBinding> {

    private static final String TAG = StringDecoder.decode("");
    private static final int REQUEST_CODE_PERMISSIONS = 10;
    private static final String[] REQUIRED_PERMISSIONS =
            new String[]{StringDecoder.decode("")};


    public static final Companion Companion = new Companion(null);


    public static final class Companion {

        public Companion() {
        }

        public Companion(hq defaultConstructorMarker) {
            this();
        }
    }

    private int lensFacing = CameraSelector.LENS_FACING_FRONT;

    @Override
    public void initImmersionBar(@Nullable b90 immersionBar) {
        if (immersionBar == null) {
            return;
        }
        b90 bar = immersionBar.a0(false);
        if (bar == null) {
            return;
        }
        bar = bar.Z(0);
        if (bar == null) {
            return;
        }
        bar = bar.J(0);
        if (bar == null) {
            return;
        }
        bar = bar.i(false);
        if (bar == null) {
            return;
        }
        bar.B();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (allPermissionsGranted()) {
            startCamera();
        } else {
            requestPermissions(REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        fa0.e(permissions, StringDecoder.decode(""));
        fa0.e(grantResults, StringDecoder.decode(""));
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
        return Arrays.stream(REQUIRED_PERMISSIONS).allMatch(value ->
                ContextCompat.checkSelfPermission(MirrorActivity.this, value)
                        == PackageManager.PERMISSION_GRANTED);
    }

    private void startCamera() {
        gf0 cameraProviderFuture = ProcessCameraProvider.getInstance(MirrorActivity.this);
        cameraProviderFuture.addListener(() -> {
                    try {
                        ProcessCameraProvider cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();

                        Preview preview = new Preview.Builder()
                                .build();
                        preview.setSurfaceProvider(getBinding().viewFinder.getSurfaceProvider());

                        CameraSelector cameraSelector = new CameraSelector.Builder()
                                .requireLensFacing(lensFacing)
                                .build();

                        try {
                            cameraProvider.unbindAll();
                            cameraProvider.bindToLifecycle(
                                    MirrorActivity.this,
                                    cameraSelector,
                                    preview);
                        } catch (Exception exc) {
                            Log.e(TAG, StringDecoder.decode(""), exc);
                        }

                    } catch (ExecutionException e) {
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
        throw (T) thrown;
    }

}
