/*
 * Robolectric test that writes two videos to the external storage root, one of them dated a year
 * back, opens WXCleanVideoActivity and picks its WXVideoSaveListFragment from the attached
 * fragments. Once the list fills, it checks which date groups hold the videos, selects all and
 * confirms deletion in the dialog. It then checks the file, the delete button, the group size and
 * the empty view.
 */
package com.solroto.clean.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solroto.clean.ui.main.activity.WXCleanVideoActivity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.WXVideoSaveListFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The WeChat video cleaner lists the saved videos where its code looks ("" = the storage root) and deletes them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WXCleanVideoActivityTest {

    /**
     * Polls up to 200 times with 10 ms sleeps, about two seconds in all, and idles the main looper
     * each round so results posted from background work reach the views. When time runs out it
     * returns without failing, so each wait is followed by its own assertion.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void savedVideosAreListedAndDeleted() throws Exception {
        // A 4096-byte file of zeros dated now; it is the single child expected in group 1.
        File video = new File(Environment.getExternalStorageDirectory(), "saved.mp4");
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[4096]);
        }
        File lastYear = new File(Environment.getExternalStorageDirectory(), "last-year.mp4");
        try (FileOutputStream out = new FileOutputStream(lastYear)) {
            out.write(new byte[1024]);
        }
        // Subtracting one year keeps month and day, so a run in March dates the file to March of
        // last year.
        Calendar sameMonth = Calendar.getInstance();
        sameMonth.add(Calendar.YEAR, -1);
        lastYear.setLastModified(sameMonth.getTimeInMillis());
        // setup() runs create, start and resume, but the list fills later, hence the wait below.
        WXCleanVideoActivity activity = Robolectric.buildActivity(WXCleanVideoActivity.class).setup().get();
        WXVideoSaveListFragment saved = null;
        // If several fragments match, the last one in the manager's list is kept.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WXVideoSaveListFragment) {
                saved = (WXVideoSaveListFragment) fragment;
            }
        }
        // The lambdas below can only capture effectively final locals, and saved is reassigned in
        // the loop.
        WXVideoSaveListFragment page = saved;
        // The adapter is checked for null first because it is absent while the list is still
        // loading.
        waitFor(() -> page.mListView.getExpandableListAdapter() != null
                && page.mListView.getExpandableListAdapter().getChildrenCount(1) == 1);
        assertTrue(page.mListView.getExpandableListAdapter().getChildrenCount(1) == 1);
        // a video from this month a year ago is "Earlier", not "This month"
        assertEquals(0, page.mListView.getExpandableListAdapter().getChildrenCount(3));
        assertEquals(1, page.mListView.getExpandableListAdapter().getChildrenCount(4));

        page.mLLCheckAll.performClick();
        assertTrue(page.mBtnDel.isEnabled());
        page.mBtnDel.performClick();
        // The confirmation dialog only exists after the posted work runs, so the looper is idled
        // before fetching it.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion completes asynchronously, so the test waits for both the file's removal and the
        // disabled button.
        waitFor(() -> !video.exists() && !page.mBtnDel.isEnabled());

        assertFalse(video.exists());
        assertFalse(page.mBtnDel.isEnabled());
        // the date group's size drops by the deleted video, and with nothing left the empty view shows
        assertEquals(0, ((FileTitleEntity) page.mListView.getExpandableListAdapter().getGroup(1)).size);
        assertEquals(View.VISIBLE, page.mEmptyView.getVisibility());
    }
}
