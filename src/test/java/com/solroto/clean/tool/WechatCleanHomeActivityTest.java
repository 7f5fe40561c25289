package com.solroto.clean.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.solroto.clean.R;
import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;
import com.solroto.clean.ui.main.activity.WXCleanImgActivity;
import com.solroto.clean.ui.main.activity.WXCleanVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J16: the WeChat clean home scans, opens the picture and video cleaners and cleans into the result page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WechatCleanHomeActivityTest {

    @Test
    public void homeOpensVideoCleanerAndCleans() {
        WechatCleanHomeActivity activity = Robolectric.buildActivity(WechatCleanHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.wechat_home_open_image).performClick();
        assertEquals(WXCleanImgActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.wechat_home_open_video).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXCleanVideoActivity.class.getName(), video.getComponent().getClassName());

        activity.findViewById(R.id.wechat_home_clean).performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(WechatCleanResultActivity.class.getName(), result.getComponent().getClassName());
    }
}
