/*
 * Robolectric tests for the file home screen and the cleaner activities: each places files on
 * external storage, lets a screen list them, selects a row, deletes it and checks both the files
 * and the list. Media is a content provider registered under the "media" authority, so MediaStore
 * queries and deletes reach it. Its static paths field decides what a query returns, and its
 * static deleted set records every delete call for later assertions. The shared helpers create
 * files, wait for background loading and click RecyclerView rows.
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import cc.ads.PreferenceUtils;
import cc.ads.SharedDataHolder;

import com.solroto.clean.R;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.solroto.clean.ui.main.bean.FirstLevelEntity;
import com.solroto.clean.ui.main.bean.SecondLevelEntity;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** Storage use on the file home and its cleaners listing, selecting and deleting what the device holds. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {

    /** MediaStore as a test puts it in place: every column the code asks for answers the file's path. */
    public static class Media extends ContentProvider {
        /**
         * Each test sets this before registering the provider; query returns one row per entry, in
         * this order.
         */
        static String[] paths = new String[0];
        static final Set<String> deleted = new HashSet<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{""}) {
                @Override
                public int getInt(int column) {
                    // Integer columns follow the row position: row 0 answers 1000 and row 1
                    // answers 2000, so only the first song gets the 1000 value the music test
                    // reads as "00:01".
                    return (getPosition() + 1) * 1000;
                }
            };
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Both the Uri and any selection arguments are recorded, so a test can check either
            // the table that was targeted or a path passed as an argument.
            deleted.add(uri.toString());
            if (args != null) {
                deleted.addAll(Arrays.asList(args));
            }
            // Reports one removed row whatever the selection.
            return 1;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Writes size zero bytes under external storage, creating the parent folders first so nested
     * names such as "DCIM/a.mp4" work.
     */
    private static File file(String name, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
     * round; unlike a silent timeout it fails the test when the condition never holds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Without a measure and layout pass the RecyclerView has bound no view holders, and
     * findViewHolderForAdapterPosition would return null; a 1080x1920 pass lays out the rows these
     * tests click.
     */
    private static void clickRow(RecyclerView list, int position) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void fileHomeShowsStorageUseAndOpensTheCleaners() throws Exception {
        // 1,000,000 blocks in total with 250,000 free and available, so 750,000 are used and the
        // ring should read 75%.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 250_000, 250_000);
        FileHomeActivity activity = Robolectric.buildActivity(FileHomeActivity.class).setup().get();
        // The text is only final once the progress animation has run, so the test waits for the
        // animator and then advances the clock one second.
        waitFor(() -> activity.circleProgressView.animator != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("75%", activity.tv_percent_num.getText().toString());

        activity.findViewById(R.id.click_view_secondary).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the debounced click listeners take clicks again
        assertEquals(CleanMusicManageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videosFromTheRecordAreDeleted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File first = file("DCIM/a.mp4", 2048);
        File second = file("DCIM/b.mp4", 4096);
        Set<String> paths = new HashSet<>();
        paths.add(first.getPath());
        paths.add(second.getPath());
        // The video cleaner reads its paths from this stored string set.
        PreferenceUtils.getNamedPrefs(context, "", Context.MODE_PRIVATE).edit().putStringSet("", paths).commit();

        CleanVideoManageActivity activity = Robolectric.buildActivity(CleanVideoManageActivity.class).setup().get();
        // Three rows: one date header followed by the two videos.
        waitFor(() -> activity.adapter.getData().size() == 3);
        // HashSet order is not fixed, so the row holding a.mp4 is found rather than assumed.
        int row = activity.adapter.getData().get(1).path.equals(first.getPath()) ? 1 : 2;
        clickRow(activity.findViewById(R.id.recycler_view), row);
        activity.findViewById(R.id.btn_delete).performClick();

        // Deleting one video leaves the header and b.mp4.
        waitFor(() -> activity.adapter.getData().size() == 2);
        assertFalse(first.exists());
        assertTrue(second.exists());
        // the record keeps the remaining video only, not its date header's (null) path
        Set<String> kept = PreferenceUtils.getNamedPrefs(context, "", Context.MODE_PRIVATE).getStringSet("", null);
        assertEquals(Collections.singleton(second.getPath()), kept);
    }

    @Test
    public void musicOfMediaStoreIsDeleted() throws Exception {
        File song = file("Music/a.mp3", 3000);
        Media.paths = new String[]{song.getPath(), file("Music/b.mp3", 10).getPath()};
        // Registering after setting paths makes the activity's MediaStore query return these two
        // songs.
        Robolectric.setupContentProvider(Media.class, "media");

        CleanMusicManageActivity activity = Robolectric.buildActivity(CleanMusicManageActivity.class).setup().get();
        waitFor(() -> activity.adapter.getData().size() == 2);
        // The adapter order is not assumed; the song's row is looked up by path before its time is
        // checked.
        int row = activity.adapter.getData().get(0).path.equals(song.getPath()) ? 0 : 1;
        assertEquals("00:01", activity.adapter.getData().get(row).time);
        clickRow(activity.findViewById(R.id.recycler_view), row);
        activity.findViewById(R.id.btn_delete).performClick();

        waitFor(() -> activity.adapter.getData().size() == 1);
        assertFalse(song.exists());
        // Music deletion is expected to target the external audio table Uri.
        assertTrue(Media.deleted.contains("content://media/external/audio/media"));
    }

    @Test
    public void imagesOfMediaStoreAreDeletedAfterConfirming() throws Exception {
        // The apostrophe in the name would break a selection with the path written into it, so the
        // assertion below expects the path among the selection arguments.
        File photo = file("DCIM/p'1.jpg", 500);
        Media.paths = new String[]{photo.getPath()};
        Robolectric.setupContentProvider(Media.class, "media");

        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class).setup().get();
        waitFor(() -> activity.adapter.getData().size() == 1);
        clickRow(activity.findViewById(R.id.recycler_view), 0);
        activity.findViewById(R.id.btn_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's R.id.E view is clicked before the deletion runs.
        dialog.findViewById(R.id.E).performClick();

        waitFor(() -> activity.adapter.getData().isEmpty() && !photo.exists());
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_total)).getText().toString());
        assertTrue("the path goes to MediaStore as an argument", Media.deleted.contains(photo.getPath()));
    }

    @Test
    public void installPackagesAreReadAndDeleted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/app.apk");
        apk.getParentFile().mkdirs();
        // The application's packaged resource archive is copied in as the .apk, so parsing it
        // should yield this application's own package name and count as installed.
        java.nio.file.Files.copy(new File("target/resources.ap_").toPath(), apk.toPath());
        Set<String> paths = new HashSet<>();
        paths.add(apk.getPath());
        PreferenceUtils.getNamedPrefs(context, "", Context.MODE_PRIVATE).edit().putStringSet("", paths).commit();

        CleanInstallPackageActivity activity = Robolectric.buildActivity(CleanInstallPackageActivity.class).setup().get();
        waitFor(() -> activity.adapter.getData().size() == 1);
        assertEquals(context.getPackageName(), activity.adapter.getData().get(0).packageName);
        assertTrue(activity.adapter.getData().get(0).isInstall);
        clickRow(activity.findViewById(R.id.recycler_view), 0);
        activity.findViewById(R.id.btn_delete).performClick();

        waitFor(() -> activity.adapter.getData().isEmpty());
        assertFalse(apk.exists());
    }

    @Test
    public void checkedBigFilesAreDeletedAfterConfirming() throws Exception {
        File big = file("Download/big.zip", 4096);
        File kept = file("Download/kept.mp4", 4096);
        // The screen fills itself from a query that finds nothing here, so the test builds a tree
        // by hand: one first level, one group, two files.
        CleanBigFileActivity activity = Robolectric.buildActivity(CleanBigFileActivity.class).setup().get();
        assertTrue(activity.adapter.getData().isEmpty()); // the query's content Uri is "" and finds nothing
        SecondLevelEntity group = new SecondLevelEntity();
        for (File f : new File[]{big, kept}) {
            ThirdLevelEntity entity = new ThirdLevelEntity();
            entity.setFile(f);
            group.addSubItem(entity);
        }
        FirstLevelEntity first = new FirstLevelEntity();
        first.setChildNode(Collections.singletonList(group));
        activity.showList(first);
        clickRow(activity.findViewById(R.id.recycler_view), 0);
        activity.findViewById(R.id.btn_delete).performClick();
        // No wait follows: the assertions run directly after the dialog's R.id.R9 click, so the
        // deletion and the list update must complete on the main thread within that click.
        ShadowDialog.getLatestDialog().findViewById(R.id.R9).performClick();

        assertFalse(big.exists());
        assertTrue(kept.exists());
        // Only big.zip is removed, and one row remains.
        assertEquals(1, activity.adapter.getData().size());
    }

    @Test
    public void previewRemovesTheShownImageFromTheCallersList() throws Exception {
        // The preview reads its images from this static list and deletes from the same list, which
        // is how the caller sees the removal.
        SharedDataHolder.previewFiles = new ArrayList<>();
        SharedDataHolder.previewFiles.add(new FileEntity("1", file("DCIM/x.jpg", 10).getPath()));
        SharedDataHolder.previewFiles.add(new FileEntity("1", file("DCIM/y.jpg", 10).getPath()));
        // The int extra 1 opens the second image, so the title reads "2/2".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewImageActivity.class).putExtra("", 1);
        PreviewImageActivity activity = Robolectric.buildActivity(PreviewImageActivity.class, intent).setup().get();
        assertEquals("2/2", activity.tvTitle.getText().toString());
        activity.ivSelect.performClick();
        assertTrue(SharedDataHolder.previewFiles.get(1).isSelect);

        activity.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.E).performClick();
        // The removal from the shared list comes later, so it is awaited; x.jpg stays because only
        // y.jpg was selected.
        waitFor(() -> SharedDataHolder.previewFiles.size() == 1);
        assertTrue(SharedDataHolder.previewFiles.get(0).path.endsWith("x.jpg"));
    }
}
