/*
 * Writes one 2048-byte file into the external storage root, then runs TikTokCleanActivity and
 * GifShowActivity through measuring and cleaning it. Each test gives the main looper two seconds
 * for the measured size to show. It then clicks the screen's delete view and idles the looper.
 * Last it expects the file gone and WechatCleanResultActivity started. Both tests share putCache,
 * and each writes the file before building its screen.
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
import com.solroto.clean.tool.gifmaker.activity.GifShowActivity;
import com.solroto.clean.tool.tiktok.activity.TikTokCleanActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cache screens measure the folder their code names ("" = the storage root) and clean it. */
@RunWith(RobolectricTestRunner.class)
public class CacheCleanActivityTest {

    /**
     * The parent folder is created first, since the storage root may not exist yet; 2048 zero
     * bytes give the 2.00KB the tests expect.
     */
    private File putCache() throws IOException {
        File cache = new File(Environment.getExternalStorageDirectory(), "cache.bin");
        cache.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cache)) {
            out.write(new byte[2048]);
        }
        return cache;
    }

    @Test
    public void tikTokMeasuresAndCleans() throws IOException {
        File cache = putCache();
        TikTokCleanActivity activity = Robolectric.buildActivity(TikTokCleanActivity.class).setup().get();
        // idleFor runs every main-looper task due within the two seconds, covering the measuring
        // work the screen posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // 2048 bytes / 1024 = 2, shown with two decimals as 2.00KB.
        assertEquals("2.00KB", activity.tvDelete.getText().toString());
        assertEquals(View.VISIBLE, activity.llScannerResult.getVisibility());
        activity.findViewById(R.id.kc).performClick();
        // idle runs what the click posted, so the deletion and the start of the result page happen
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(cache.exists());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WechatCleanResultActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void gifMeasuresAndCleans() throws IOException {
        File cache = putCache();
        GifShowActivity activity = Robolectric.buildActivity(GifShowActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("2.00KB", activity.tvDelete.getText().toString());
        // This screen's clean trigger is tv_delete, the same view whose text showed the size.
        activity.findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(cache.exists());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WechatCleanResultActivity.class.getName(), next.getComponent().getClassName());
    }
}
