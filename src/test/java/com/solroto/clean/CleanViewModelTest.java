/*
 * Checks the junk scan end to end: the test writes a 4096-byte file into a directory under
 * external storage, and runs CleanViewModel's ready step followed by the scan. It waits for the
 * finish listener, then asserts that the listener fired once and that the ad-junk group holds that
 * one file with its size.
 */
package com.solroto.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.clean.CleanViewModel;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Junk scan: the files an ad SDK left on the storage come out as the ad-junk group with their size. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CleanViewModelTest {

    @Test
    public void scanFindsAdJunkOnTheStorage() throws Exception {
        // The module is built for its effect on the application; the instance itself is not kept.
        new CleanModule(RuntimeEnvironment.getApplication());
        File adDir = new File(Environment.getExternalStorageDirectory(), "GDTDOWNLOAD/apk");
        // mkdirs returns false if the directory already exists, so this also guards against a
        // leftover directory.
        assertTrue(adDir.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(adDir, "ad.apk"))) {
            // 4096 zero bytes, the exact size the ad-junk group must report.
            out.write(new byte[4096]);
        }
        CleanViewModel viewModel = new CleanViewModel();
        AtomicReference<LinkedHashMap<ScanningResultType, JunkGroup>> result = new AtomicReference<>();
        AtomicInteger finishes = new AtomicInteger();
        viewModel.setScanFinishListener(groups -> {
            result.set(groups);
            finishes.incrementAndGet();
            return Unit.INSTANCE;
        });
        // The ready step runs before the scan.
        viewModel.readyScanningJunk();
        viewModel.scanningJunk();
        // Polls up to 100 times at 50 ms, about 5 s, idling the main looper each round so the
        // listener, posted to it, can run.
        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A further 200 ms and idle give a second finish call the chance to arrive, so the count
        // of one means exactly once.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the scan finishes once", 1, finishes.get());
        JunkGroup ads = result.get().get(ScanningResultType.AD_JUNK);
        assertTrue(ads.isScanningOver);
        assertEquals(1, ads.mChildren.size());
        assertEquals(4096, ads.mSize);
    }
}
