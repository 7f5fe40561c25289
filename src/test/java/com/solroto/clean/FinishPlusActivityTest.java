/*
 * Opens the clean module's finish page the way the app does, through the companion start method,
 * and checks the page head for two function codes. open builds a plain host activity, lets the
 * companion fire its launch intent from it and then builds the finish activity from that captured
 * intent. Code 109 must give the warning icon and a visible subtitle, code 101 a hidden subtitle
 * and no recommendation rows.
 */
package com.solroto.clean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A finished function opens the finish page with its code; the head shows that function's result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FinishPlusActivityTest {

    static NewCleanSecurityFinishPlusActivity open(int code) {
        // A bare Activity is enough as host, since only the launch it records is used.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewCleanSecurityFinishPlusActivity.Companion.start(host, code, true);
        Intent started = shadowOf(host).getNextStartedActivity();
        // Building from the captured intent gives the finish page the same code extra the
        // companion put on it.
        return Robolectric.buildActivity(NewCleanSecurityFinishPlusActivity.class, started).setup().get();
    }

    @Test
    public void headShowsTheFinishedFunction() {
        NewCleanSecurityFinishPlusActivity battery = open(109);
        assertEquals(109, battery.getCode());
        ImageView icon = battery.findViewById(R.id.finish_head_icon);
        // The shadow of the drawable reports which resource it was made from, which must be the
        // warning mipmap.
        assertEquals(R.mipmap.icon_finish_warning, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, battery.findViewById(R.id.finish_head_subtitle).getVisibility());

        NewCleanSecurityFinishPlusActivity account = open(101);
        assertEquals(View.GONE, account.findViewById(R.id.finish_head_subtitle).getVisibility());
        // PromoQueue's step names are hidden constants (""), so it recommends nothing
        assertEquals(0, ((LinearLayout) account.findViewById(R.id.ll_finish_recommend)).getChildCount());
    }
}
