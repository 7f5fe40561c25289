/*
 * Exercises the photo magnifier on one activity. The progress bar sets the lens scale, a drag
 * moves the lens, and the pick button starts a MediaStore image picker whose result replaces the
 * shown bitmap. The result is delivered with receiveResult against the very Intent the activity
 * started, so it matches the activity's own request.
 */
package com.solroto.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixnovik.magnifier.databinding.MfActivityScalePivV2Binding;
import com.solroto.magnifier.module.photo.ScalePicV2Activity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Photo magnifier: a picked image is magnified; the progress bar sets the zoom. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScalePicV2ActivityTest {

    @Test
    public void pickedImageIsMagnified() throws Exception {
        ScalePicV2Activity activity = Robolectric.buildActivity(ScalePicV2Activity.class).setup().get();
        MfActivityScalePivV2Binding binding = activity.getBinding();
        // The scale starts at 2.8 before the bar is touched.
        assertEquals(2.8f, binding.magnifierView.getScaleFactor(), 0.001f);
        binding.myProgressBar.setProgress(50);
        // Progress 50 gives 5.5, a rise of 2.7 from the start value; only these two points are
        // checked.
        assertEquals(5.5f, binding.magnifierView.getScaleFactor(), 0.001f);
        // the lens is dragged over the picture
        binding.magnifierView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Moving from x 100 to x 130 shifts the view by the finger's 30 pixels.
        binding.magnifierView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 130, 100, 0));
        assertEquals(30f, binding.magnifierView.getTranslationX(), 0.001f);

        // the pick button sits at the end of the toolbar, beside the title
        ViewGroup toolbar = (ViewGroup) binding.getRoot().getRootView().findViewById(com.ixnovik.magnifier.R.id.title).getParent();
        // The last child of the title's parent is taken as the pick button, so adding a view after
        // it would change what gets clicked.
        View pick = toolbar.getChildAt(toolbar.getChildCount() - 1);
        pick.performClick();
        Intent pickIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pickIntent.getData());

        File picture = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 30 by 20 PNG is written so that decoding the picked Uri yields a fresh
            // bitmap.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The current bitmap is kept to prove the pick replaces it instead of leaving it in place.
        Bitmap preview = binding.magnifierView.bitmap;
        shadowOf(activity).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertNotSame(preview, binding.magnifierView.bitmap);
        // After the pick, the lens and the background image share one bitmap instance.
        assertSame(binding.magnifierView.bitmap, ((BitmapDrawable) binding.ivBg.getDrawable()).getBitmap());
    }
}
