/*
 * Puts a 4096-byte picture in the storage root and runs QQCleanHomeActivity until its sizes show.
 * It follows the picture entry to QQCleanFileActivity, selects and deletes the day's files there,
 * then takes the home back through stop and restart and checks that the size falls to 0B. The
 * screens finish their work asynchronously, so waitFor polls a condition while idling the main
 * looper between short sleeps. homeController is kept so the same home instance is the one that
 * sizes again.
 */
package com.solroto.clean.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.solroto.clean.R;
import com.solroto.clean.tool.qq.activity.QQCleanFileActivity;
import com.solroto.clean.tool.qq.activity.QQCleanHomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The QQ clean home sizes the files of its scan folders ("" = the storage root; the first type, pictures, takes
 * them), opens the picture page, whose presenter lists them by date, and the selected files are deleted. The file lies
 * in the root itself: the presenter's folder separator is "" too. Back on the home, the sizes count what is left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QQCleanHomeActivityTest {

    /**
     * Up to 200 polls with 10 ms sleeps, about two seconds; on timeout it returns quietly and the
     * asserts after it report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // The sleep lets work on real threads progress; the idle then runs what they posted to
            // the main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void homeSizesPicturesAndFilePageDeletesThem() throws Exception {
        File picture = new File(Environment.getExternalStorageDirectory(), "photo.jpg");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[4096]);
        }
        ActivityController<QQCleanHomeActivity> homeController = Robolectric.buildActivity(QQCleanHomeActivity.class).setup();
        QQCleanHomeActivity home = homeController.get();
        // lineSmed turning visible is taken as the end of the home's sizing.
        waitFor(() -> home.lineSmed.getVisibility() == View.VISIBLE);
        // 4096 bytes / 1024 = 4.00KB for pictures; no video was written, so that size is 0B.
        assertEquals("4.00KB", home.tvPicSize.getText().toString());
        assertEquals("0B", home.tvVideoSize.getText().toString());

        home.findViewById(R.id.A0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(QQCleanFileActivity.class.getName(), intent.getComponent().getClassName());

        // The page is built from the intent the home recorded, so it gets whatever extras the home
        // put there.
        QQCleanFileActivity page = Robolectric.buildActivity(QQCleanFileActivity.class, intent).setup().get();
        // Both parts are needed: an empty label and one reading 0B each count as not yet listed.
        waitFor(() -> !"0B".equals(page.tvSizeToday.getText().toString()) && page.tvSizeToday.length() > 0);
        assertEquals(View.VISIBLE, page.scrollView.getVisibility());

        // Selecting today's group marks its file before delete is clicked; idle runs what the
        // selection posted.
        page.tvSelectToday.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page.tv_delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(picture.exists());
        assertEquals("0B", page.tvSizeToday.getText().toString());
        // With the only file deleted, the day's size reads 0B and layoutNotNet is shown.
        assertEquals(View.VISIBLE, page.layoutNotNet.getVisibility());

        // back on the home, the deleted pictures no longer count
        homeController.pause().stop().restart().start().resume();
        waitFor(() -> home.lineSmed.getVisibility() == View.VISIBLE);
        assertEquals("0B", home.tvPicSize.getText().toString());
    }
}
