/*
 * Writes a 4096-byte chat.mp4 into the storage root, starts WechatCleanHomeActivity and polls
 * until its status label reads the scan-done string. The total label is checked against
 * WxCleanScanner.totalScanSize passed through SizeFormatter, so the test follows whatever size the
 * scanner counted. Last it clicks the image, video and clean buttons in turn, reading each started
 * intent right after its click.
 */
package com.solroto.clean.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.solroto.clean.CleanModule;
import com.solroto.clean.R;
import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;
import com.solroto.clean.tool.wechat.util.WxCleanScanner;
import com.solroto.clean.ui.main.activity.WXCleanImgActivity;
import com.solroto.clean.ui.main.activity.WXCleanVideoActivity;

import cc.ads.SizeFormatter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The WeChat clean home scans the storage (its scan folders are "", the root) to the end, opens the picture and
 * video cleaners and cleans into the result page.
 * The hidden scan type ("") leaves the home's kinds to the video scan, whose files go to temp: the sizes show 0B.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WechatCleanHomeActivityTest {

    @Test
    public void homeScansOpensVideoCleanerAndCleans() throws Exception {
        new CleanModule(RuntimeEnvironment.getApplication());
        File root = Environment.getExternalStorageDirectory();
        // mkdirs comes first, since the root folder may not exist before the file is written.
        root.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(root, "chat.mp4"))) {
            out.write(new byte[4096]);
        }
        WechatCleanHomeActivity activity = Robolectric.buildActivity(WechatCleanHomeActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.wechat_home_status);
        String done = activity.getString(R.string.wechat_scan_done);
        // Up to 1500 polls of 10 ms, about 15 seconds; the loop stops as soon as the status text
        // equals the done string, and contentEquals compares it with the label's CharSequence
        // directly.
        for (int i = 0; i < 1500 && !done.contentEquals(status.getText()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asserted again because the loop ends quietly on timeout.
        assertEquals(done, status.getText().toString());
        // The expected text is built from the static totalScanSize, so this compares the label's
        // formatting, not a fixed number.
        assertEquals(SizeFormatter.format(WxCleanScanner.totalScanSize),
                ((TextView) activity.findViewById(R.id.wechat_home_total)).getText().toString());

        activity.findViewById(R.id.wechat_home_open_image).performClick();
        // Each click is followed at once by getNextStartedActivity, which removes that intent, so
        // each check sees only its own click's screen.
        assertEquals(WXCleanImgActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.wechat_home_open_video).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXCleanVideoActivity.class.getName(), video.getComponent().getClassName());

        activity.findViewById(R.id.wechat_home_clean).performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(WechatCleanResultActivity.class.getName(), result.getComponent().getClassName());
    }
}
