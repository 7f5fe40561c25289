package com.solroto.clean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J40: a finished function opens the finish page with its code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FinishPlusActivityTest {

    @Test
    public void startOpensFinishPageWithCode() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewCleanSecurityFinishPlusActivity.Companion.start(host, 109, true);
        Intent started = shadowOf(host).getNextStartedActivity();

        NewCleanSecurityFinishPlusActivity finish =
                Robolectric.buildActivity(NewCleanSecurityFinishPlusActivity.class, started).setup().get();
        assertEquals(109, finish.getCode());
    }
}
