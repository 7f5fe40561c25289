/*
 * Writes two small photos into the app's photo folder with different modification times and opens
 * ScalePictureActivity. It checks the PicScaleFragment thumbnail list: both photos are listed with
 * row 0 selected. Deleting removes the selected file and selects the remaining one, and the more
 * button starts a MediaStore image picker.
 */
package com.solroto.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.adapter.AppAdapter;
import com.ixnovik.magnifier.R;
import com.solroto.magnifier.module.photo.PicScaleFragment;
import com.solroto.magnifier.module.photo.ScalePictureActivity;

import cc.ads.PhotoStorage;
import cc.ads.ThumbnailItem;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Photo scale: the app's photos are listed, the selected one deleted, another one picked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScalePictureActivityTest {

    private static File photo(String name, long modified) throws Exception {
        // Files are written into the folder PhotoStorage reports for the app's photos, the one the
        // screen lists.
        File file = new File(PhotoStorage.instance.getPhotoDir(RuntimeEnvironment.getApplication()), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        // The times 1000 and 2000 ms differ; the assertions below show that row 0 is first.jpg,
        // the one set to 1000.
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void listsDeletesAndAddsPhotos() throws Exception {
        File first = photo("first.jpg", 1000L);
        File second = photo("second.jpg", 2000L);
        ScalePictureActivity activity = Robolectric.buildActivity(ScalePictureActivity.class).setup().get();
        // Idling runs the loading posted to the main looper, so the adapter is filled before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        PicScaleFragment fragment = (PicScaleFragment) activity.getSupportFragmentManager().findFragmentById(R.id.i);
        RecyclerView list = fragment.getBinding().rvThumbnail;
        AppAdapter adapter = (AppAdapter) list.getAdapter();
        assertEquals(2, adapter.getData().size());
        assertTrue(((ThumbnailItem) adapter.getData().get(0)).isSelected());

        // Deletes the selected row 0, which is first.jpg.
        activity.getBinding().tvDel.performClick();
        assertFalse(first.exists());
        assertTrue(second.exists());
        assertEquals(1, adapter.getData().size());
        // The single remaining photo is selected after the delete.
        assertTrue(((ThumbnailItem) adapter.getData().get(0)).isSelected());

        fragment.getBinding().tvMore.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
    }
}
