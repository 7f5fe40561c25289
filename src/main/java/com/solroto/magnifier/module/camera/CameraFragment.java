/*
 * Runs a live camera preview with zoom, brightness, torch, lens switching and photo capture, and
 * asks for the needed permissions before starting. onViewCreated wires every control, then either
 * starts the camera or requests permissions; onRequestPermissionsResult starts it once they are
 * granted. startCamera binds preview and capture to the fragment's lifecycle and stores the Camera
 * and ImageCapture that the zoom, torch and capture paths read later. Zoom is kept in two scales:
 * seek bar progress from 0 to 100 and the camera's ratio range, converted in zoom() and in the
 * zoom-state observer.
 */
package com.solroto.magnifier.module.camera;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.lifecycle.Observer;

import cc.ads.BrightnessUtils;
import cc.ads.FileUtils;
import cc.ads.Navigator;
import kotlin.jvm.functions.Function2;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.ranges.RangesKt;
import kotlin.Pair;
import cc.ads.StringDecoder;
import cc.ads.ThreadPools;
import kotlin.jvm.functions.Function1;
import cc.ads.ToastUtils;
import kotlin.Unit;
import cc.ads.ViewClicks;

import com.aries.ui.view.radius.RadiusTextView;
import com.solroto.base.binding.BindingFragment;
import com.solroto.magnifier.module.photo.ScalePictureActivity;
import com.ixnovik.magnifier.databinding.MfFragmentCameraBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * Every camera call runs on the main thread: the provider listener and the capture callbacks use
 * the main executor.
 */
public final class CameraFragment extends BindingFragment<MfFragmentCameraBinding> {

    private static final String TAG = StringDecoder.decode("");

    private static final String FILENAME_FORMAT = StringDecoder.decode("");

    private static final int REQUEST_CODE_PERMISSIONS = 10;

    private static final String[] REQUIRED_PERMISSIONS = {
            StringDecoder.decode("")
    };

    public static final Companion Companion = new Companion();

    /**
     * Assigned at the end of onViewCreated; takePhoto reads it only when the capture button is
     * clicked, which happens later.
     */
    private File outputDirectory;
    /**
     * Replaced on each startCamera; null until the first bind succeeds, which is why every use
     * checks it.
     */
    private Camera camera;
    private ImageCapture imageCapture;
    private ExecutorService cameraExecutor;
    /**
     * Both start at 1 so zoom() sees a zero range and asks for ratio 1 until the zoom-state
     * observer reports the real bounds.
     */
    private float minZoomRatio = 1.0f;
    private float maxZoomRatio = 1.0f;
    /**
     * Flipped by switchTorch whether or not a camera is bound; it is applied only when one is.
     */
    private boolean isTorchEnable;
    /**
     * Read by startCamera when it builds the selector, so a change takes effect on the next bind.
     */
    private int lensFacing = CameraSelector.LENS_FACING_BACK;

    /**
     * Step for the plus/minus buttons, in seek bar progress units (10 of 100).
     */
    private static final int STEP = 10;

    /**
     * Returns false on the first permission not yet granted, so an empty array counts as granted.
     */
    private boolean allPermissionsGranted() {
        for (String it : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), it) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture
                = ProcessCameraProvider.getInstance(requireContext());

        // The provider is fetched asynchronously; everything below runs on the main executor once
        // the future completes.
        cameraProviderFuture.addListener(() -> {
            ProcessCameraProvider cameraProvider;
            try {
                cameraProvider = cameraProviderFuture.get();
            } catch (Exception e) {
                // rethrow never returns; the throw keyword only satisfies the compiler, and the
                // original exception from get() propagates unchanged.
                throw rethrow(e);
            }

            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(getBinding().viewFinder.getSurfaceProvider());

            // A new ImageCapture is built on every bind, so takePhoto always captures from the
            // currently bound lens.
            imageCapture = new ImageCapture.Builder().build();

            CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();

            try {
                // Unbinding first lets a lens switch replace the earlier preview and capture
                // instead of adding to them.
                cameraProvider.unbindAll();
                camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
                if (camera != null
                        && camera.getCameraInfo() != null
                        && camera.getCameraInfo().getZoomState() != null) {
                    // Tied to the view lifecycle, so the observer stops with the view. It keeps
                    // the zoom bar in step with pinch zoom. Example: min 1, max 5, ratio 3 gives
                    // (3 - 1) / (5 - 1) * 100 = 50.
                    camera.getCameraInfo().getZoomState().observe(getViewLifecycleOwner(),
                            (Observer<ZoomState>) zoomState -> {
                                minZoomRatio = zoomState.getMinZoomRatio();
                                maxZoomRatio = zoomState.getMaxZoomRatio();
                                float range = maxZoomRatio - minZoomRatio;
                                float currentZoom = zoomState.getZoomRatio() - minZoomRatio;
                                int currentProgress = (int) (currentZoom / range * 100);
                                getBinding().seekBarZoom.setProgress(currentProgress);
                            }
                    );
                }

            } catch (Exception e) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }

        }, ContextCompat.getMainExecutor(requireContext()));
    }

    /**
     * Toggles between back and front; any value other than front becomes front, then the camera is
     * rebound.
     */
    private void switchCamera() {
        lensFacing = lensFacing == CameraSelector.LENS_FACING_FRONT ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT;
        startCamera();
    }

    private void takePhoto() {
        // Clicks before the first successful bind do nothing.
        if (imageCapture == null) return;
        // The name is the current time formatted with FILENAME_FORMAT plus a fixed suffix, so two
        // shots formatted to the same string share a name.
        File photoFile = new File(outputDirectory, new SimpleDateFormat(FILENAME_FORMAT, Locale.CHINA).format(System.currentTimeMillis())
                + StringDecoder.decode(""));
        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(requireContext()), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onError(@NonNull ImageCaptureException e) {
                ToastUtils.show(StringDecoder.decode(""));
                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage(), e);
            }

            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                Uri savedUri = Uri.fromFile(photoFile);
                String msg = StringDecoder.decode("") + savedUri;
                ToastUtils.show(StringDecoder.decode(""));
                Log.d(StringDecoder.decode(""), msg);
            }
        });
    }

    /**
     * Maps a fraction of the zoom bar onto the camera's ratio range. Input is clamped to 0..1
     * first, so the plus/minus buttons may pass values past the ends. Example: min 1, max 8,
     * progress 0.5 gives 1 + 0.5 * 7 = 4.5.
     */
    private void zoom(float progress) {
        if (progress < 0) {
            progress = 0f;
        } else if (progress > 1) {
            progress = 1f;
        }

        float range = maxZoomRatio - minZoomRatio;
        float realValue;
        // Before the observer has reported a range, or when the camera has no zoom range, ratio 1
        // is requested.
        if (range <= 0) {
            realValue = 1;
        } else {
            realValue = minZoomRatio + progress * range;
        }

        // Failures from the camera control are printed and ignored, so the bar can show a value
        // the camera did not reach.
        try {
            if (camera != null && camera.getCameraControl() != null) {
                camera.getCameraControl().setZoomRatio(realValue);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // cameraExecutor is set only in onViewCreated, so it can still be null here if that never
        // ran.
        ExecutorService executorService = cameraExecutor;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    /**
     * Multiplies the current ratio by the boosted scale factor and clamps it to the camera's
     * bounds. Example: ratio 2, factor 1.1, boosted to 1.2, gives 2.4 if max is at least 2.4. Does
     * nothing if no zoom state has been published yet.
     */
    public final void onPinchToZoom(float scaleFactor) {
        ZoomState zoomState = null;
        if (camera != null
                && camera.getCameraInfo() != null
                && camera.getCameraInfo().getZoomState() != null) {
            zoomState = camera.getCameraInfo().getZoomState().getValue();
        }
        if (zoomState == null) {
            return;
        }
        float currentZoomRatio = zoomState.getZoomRatio() * speedUpZoomBy2X(scaleFactor);
        float minZoom = zoomState.getMinZoomRatio();
        float maxZoom = zoomState.getMaxZoomRatio();
        float finalZoomRatio = RangesKt.coerceAtMost(RangesKt.coerceAtLeast(currentZoomRatio, minZoom), maxZoom);
        try {
            if (camera != null && camera.getCameraControl() != null) {
                camera.getCameraControl().setZoomRatio(finalZoomRatio);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Permission state is read again instead of reading grantResults, so the camera starts
            // only when every required permission is held.
            if (allPermissionsGranted()) {
                startCamera();
            } else {
                ToastUtils.show(StringDecoder.decode(""));
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvBack = getBinding().tvBack;
        ViewClicks.bind(tvBack, new Function1() {
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        });

        TextView switchCamera = getBinding().switchCamera;
        ViewClicks.bind(switchCamera, new Function1() {
            public void onClick(View view) {
                switchCamera();
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        });

        // Only drags by the user change zoom; progress set from code, such as by the zoom
        // observer, is skipped so it cannot feed back into the camera.
        getBinding().seekBarZoom.setProgressListener(new Function2() {
            public void onSeekChanged(int progress, boolean fromUser) {
                if (fromUser) {
                    float p = progress / 100f;
                    zoom(p);
                }
            }

            @Override
            public Object invoke(Object o, Object o2) {
                onSeekChanged(((Number) o).intValue(), (Boolean) o2);
                return Unit.INSTANCE;
            }
        });

        RadiusTextView tvIncreaseZoom = getBinding().tvIncreaseZoom;
        ViewClicks.bind(tvIncreaseZoom, new Function1() {
            public void onClick(View view) {
                // The new value goes straight to zoom(), which clamps it; 95 + 10 gives 1.05,
                // which becomes full zoom.
                int progress = getBinding().seekBarZoom.getProgress() + STEP;
                getBinding().seekBarZoom.setProgress(progress);

                float p = progress / 100f;
                zoom(p);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        });

        RadiusTextView tvDecreaseZoom = getBinding().tvDecreaseZoom;
        ViewClicks.bind(tvDecreaseZoom, new Function1() {
            public void onClick(View view) {
                int progress = getBinding().seekBarZoom.getProgress() - STEP;
                getBinding().seekBarZoom.setProgress(progress);

                float p = progress / 100f;
                zoom(p);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        });

        // Brightness is handled as a fraction 0..1 and shown as 0..100 on the bar, so 0.4 becomes
        // 40.
        float brightness = BrightnessUtils.INSTANCE.getBrightness(requireContext());
        getBinding().seekBarBrightness.setProgress((int) (brightness * 100));
        // fromUser is not checked here, so any progress this listener receives is applied to the
        // window brightness.
        getBinding().seekBarBrightness.setProgressListener(new Function2() {
            public void onSeekChanged(int progress, boolean fromUser) {
                BrightnessUtils.INSTANCE.setBrightness(requireActivity(), progress / 100f);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                onSeekChanged(((Number) o).intValue(), (Boolean) o2);
                return Unit.INSTANCE;
            }
        });

        RadiusTextView tvIncreaseBrightness = getBinding().tvIncreaseBrightness;
        ViewClicks.bind(tvIncreaseBrightness, new Function1() {
            public void onClick(View view) {
                // Only moves the bar; brightness changes only if the seek bar reports the new
                // progress to its listener.
                getBinding().seekBarBrightness.setProgress(getBinding().seekBarBrightness.getProgress() + STEP);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        });

        RadiusTextView tvDecreaseBrightness = getBinding().tvDecreaseBrightness;
        ViewClicks.bind(tvDecreaseBrightness, new Function1() {
            public void onClick(View view) {
                getBinding().seekBarBrightness.setProgress(getBinding().seekBarBrightness.getProgress() - STEP);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        });

        // The handler puts gesture callbacks on the main thread, which the camera calls need.
        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(requireContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(@Nullable ScaleGestureDetector detector) {
                // A null detector is reported as not handled, so no zoom is applied.
                if (detector == null) {
                    return false;
                }

                detector.getScaleFactor();
                onPinchToZoom(detector.getScaleFactor());
                return true;
            }
        }, new Handler(Looper.getMainLooper()));

        // Every touch on the preview goes to the scale detector; single taps do not zoom.
        getBinding().viewFinder.setOnTouchListener((view1, motionEvent) -> {
            return scaleGestureDetector.onTouchEvent(motionEvent);
        });

        ImageView photo = getBinding().photo;
        ViewClicks.bind(photo, new Function1() {
            public void onClick(View view) {
                // The picture screen is opened with an empty extras bundle.
                Pair[] pairs = new Pair[0];
                Intent intent = new Intent(Navigator.getActivity(CameraFragment.this), ScalePictureActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                Navigator.startActivity(CameraFragment.this, intent, null);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        });

        ImageView torch = getBinding().torch;
        ViewClicks.bind(torch, new Function1() {
            public void onClick(View view) {
                switchTorch();
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        });

        // Controls are wired before this point so they exist when the camera starts; on denial the
        // camera waits for onRequestPermissionsResult.
        if (allPermissionsGranted()) {
            startCamera();
        } else {
            requestPermissions(REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }
        getBinding().capture.setOnClickListener((View.OnClickListener) (view1) -> {
            takePhoto();
        });

        outputDirectory = FileUtils.INSTANCE.getOutputDirectory(requireContext());
        cameraExecutor = ThreadPools.newExecutor(StringDecoder.decode(""));
    }

    public final void switchTorch() {
        isTorchEnable = !isTorchEnable;
        if (camera != null && camera.getCameraControl() != null) {
            camera.getCameraControl().enableTorch(isTorchEnable);
        }
    }

    /**
     * Doubles how far the pinch factor strays from 1 in either direction: 1.1 becomes 1.2 and 0.9
     * becomes 0.8. A factor below 0.5 gives a negative result, which onPinchToZoom clamps to the
     * minimum ratio.
     */
    private float speedUpZoomBy2X(float scaleFactor) {
        if (scaleFactor > 1) {
            return ((scaleFactor - 1) * 2) + 1;
        } else {
            return 1 - ((1 - scaleFactor) * 2);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no members; the static Companion field holds its only instance.
     */
    public static final class Companion {

    }
}
