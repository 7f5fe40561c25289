/*
 * Builds a result screen from random numbers and ScaleProvider checks. updateContent picks the
 * text for the two lines by isSettingsDue, fills a random count into a third line, wires the
 * buttons, and hides the clean section unless isFiveMinuteDue. The clean button opens
 * NowCleanActivity and closes this screen; the close button only closes it.
 */
package com.solroto.clean.ui.accwidget;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.ads.StatusBarUtils;
import cc.ads.StringDecoder;
import cc.ads.NumberFormatter;
import cc.ads.ScaleProvider;

import com.solroto.clean.R;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 角色：桌面小部件清理完成界面。
 * 能力：展示清理完成后的反馈。
 */
public final class AccDesktopCleanFinishActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setStatusBarColor(this, getResources().getColor(android.R.color.transparent), true);
        } else {
            StatusBarUtils.setStatusBarColor(this, getResources().getColor(android.R.color.transparent), false);
        }
        setContentView(R.layout.b);
        updateContent();
    }

    /**
     * Only delegates to the superclass, so closing behaves exactly like Activity.finish.
     */
    @Override
    public void finish() {
        super.finish();
    }

    public final void updateContent() {
        if (ScaleProvider.isSettingsDue()) {
            // A new random value is drawn each time the screen is built, using bounds 10 and 30 as
            // NumberFormatter interprets them, and is appended to the first line.
            int killed = NumberFormatter.randomInt(10, 30);
            ((TextView) findViewById(R.id.Wb)).setText(StringDecoder.decode("") + killed + "");
            ((TextView) findViewById(R.id.Xb)).setText(StringDecoder.decode(""));
        } else {
            ((TextView) findViewById(R.id.Wb)).setText(StringDecoder.decode(""));
            ((TextView) findViewById(R.id.Xb)).setText(StringDecoder.decode(""));
        }
        // This value is drawn in both branches, so the third line always shows a number.
        int junk = NumberFormatter.randomInt(300, 800);
        ((TextView) findViewById(R.id.je)).setText(junk + StringDecoder.decode(""));
        // Listeners are attached before the clean section may be hidden; a GONE view receives no
        // clicks, so the clean action is unreachable then.
        setClickListeners();
        if (!ScaleProvider.isFiveMinuteDue()) {
            ((ConstraintLayout) findViewById(R.id.B7)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.Ac)).setVisibility(View.GONE);
        }
    }

    public final void setClickListeners() {
        ((TextView) findViewById(R.id.Ac)).setOnClickListener(view -> onCleanButtonClick(AccDesktopCleanFinishActivity.this, view));
        ((ImageView) findViewById(R.id.M8)).setOnClickListener(view -> onCloseButtonClick(AccDesktopCleanFinishActivity.this, view));
    }

    /**
     * Static bridge used by the click lambda; the view argument is unused and only the activity is
     * checked for null.
     */
    public static final void onCleanButtonClick(AccDesktopCleanFinishActivity accDesktopCleanFinishActivity, View v) {
        Intrinsics.checkNotNullParameter(accDesktopCleanFinishActivity, StringDecoder.decode(""));
        accDesktopCleanFinishActivity.openNowClean();
    }

    public static final void onCloseButtonClick(AccDesktopCleanFinishActivity accDesktopCleanFinishActivity, View v) {
        Intrinsics.checkNotNullParameter(accDesktopCleanFinishActivity, StringDecoder.decode(""));
        accDesktopCleanFinishActivity.finish();
    }

    /**
     * Finishing right after startActivity removes this screen from the back stack, so going back
     * from NowCleanActivity does not return here.
     */
    public final void openNowClean() {
        Intent intent = new Intent();
        intent.setClass(this, NowCleanActivity.class);
        startActivity(intent);
        finish();
    }
}
