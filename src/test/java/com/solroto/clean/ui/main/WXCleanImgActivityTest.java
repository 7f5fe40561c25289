/*
 * Puts a 2048-byte picture in the storage root and drives the WXImgCameraFragment of
 * WXCleanImgActivity, once group 1 of its expandable list holds children. One test selects all,
 * confirms the delete dialog and waits for the file to vanish. The other opens
 * PreviewImageActivity from the list row, deletes there, and hands RESULT_OK back to the list's
 * activity. The listing and deletion finish asynchronously, so waitFor polls while idling the main
 * looper. Group 1 is where the tests expect the picture.
 */
package com.solroto.clean.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.widget.ExpandableListAdapter;

import androidx.fragment.app.Fragment;

import com.solroto.clean.R;
import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.activity.WXCleanImgActivity;
import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The WeChat picture cleaner lists the pictures where its code looks ("" = the storage root), previews and deletes them. */
@RunWith(RobolectricTestRunner.class)
public class WXCleanImgActivityTest {

    /**
     * At most 200 polls with 10 ms sleeps, about two seconds; on timeout it returns and the
     * following asserts report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Writes 2048 zero bytes; each test passes its own name, so each picture is a separate file.
     */
    private static File picture(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        return file;
    }

    private static WXImgCameraFragment cameraPage(WXCleanImgActivity activity) throws Exception {
        WXImgCameraFragment camera = null;
        // All fragments are scanned and the last WXImgCameraFragment found wins; with none, page
        // stays null and the wait below throws NullPointerException.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WXImgCameraFragment) {
                camera = (WXImgCameraFragment) fragment;
            }
        }
        // Copied to an effectively final local so the lambda can read it.
        WXImgCameraFragment page = camera;
        waitFor(() -> page.mListView.getExpandableListAdapter() != null
                && page.mListView.getExpandableListAdapter().getChildrenCount(1) > 0);
        return page;
    }

    @Test
    public void picturesAreListedAndDeleted() throws Exception {
        File image = picture("IMG_1.jpg");
        WXCleanImgActivity activity = Robolectric.buildActivity(WXCleanImgActivity.class).setup().get();
        WXImgCameraFragment page = cameraPage(activity);
        assertEquals(1, page.mListView.getExpandableListAdapter().getChildrenCount(1));

        // Check-all must enable the delete button before it can be clicked.
        page.mLLCheckAll.performClick();
        assertTrue(page.mBtnDel.isEnabled());
        page.mBtnDel.performClick();
        // idle lets the confirm dialog show, so getLatestDialog finds it.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both the file to be gone and the button to turn off, since the list refresh
        // follows the deletion.
        waitFor(() -> !image.exists() && !page.mBtnDel.isEnabled());

        assertFalse(image.exists());
        assertEquals(0, page.mListView.getExpandableListAdapter().getChildrenCount(1));
    }

    @Test
    public void pictureRemovedInThePreviewLeavesTheList() throws Exception {
        picture("IMG_2.jpg");
        WXCleanImgActivity activity = Robolectric.buildActivity(WXCleanImgActivity.class).setup().get();
        WXImgCameraFragment page = cameraPage(activity);
        ExpandableListAdapter adapter = page.mListView.getExpandableListAdapter();
        // getChildView builds the row for group 1, child 0 with no recycled view; clicking it
        // starts the preview for a result.
        adapter.getChildView(1, 0, true, null, page.mListView).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PreviewImageActivity.class.getName(), opened.intent.getComponent().getClassName());

        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, opened.intent).setup().get();
        preview.findViewById(R.id.btn_delete).performClick();
        // R.id.E in the preview's dialog confirms the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.E).performClick();
        waitFor(preview::isFinishing);
        // The list's count is read only after this RESULT_OK is delivered for the recorded intent.
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, null);

        // The same adapter object taken before the preview is the one checked.
        assertEquals(0, adapter.getChildrenCount(1));
    }
}
