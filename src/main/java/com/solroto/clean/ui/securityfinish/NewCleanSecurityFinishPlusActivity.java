/*
 * Reads a finish code from the intent, announces it on the EventBus and lets the head view show
 * the matching result. When the recommend extra is true, it fills a list with PromoQueue items and
 * skips the one matching the code. Each row's button opens that function's screen by class name
 * and closes this page. Companion.start builds the intent with both extras.
 */
package com.solroto.clean.ui.securityfinish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cc.ads.CleanItem;
import cc.ads.FunctionCompleteEvent;
import cc.ads.PromoQueue;

import com.solroto.clean.R;
import com.solroto.clean.ui.securityfinish.view.FinishHeadView;

import org.greenrobot.eventbus.EventBus;

/**
 * 完成页: the page a finished clean/security function opens with its code (101 account, 102 pay, 107 virus,
 * 108 camera, 109 battery, 8 Wi-Fi, ...). The head shows the result of that function; when asked, the other
 * functions PromoQueue recommends are listed below it, each opening its screen.
 */
public final class NewCleanSecurityFinishPlusActivity extends AppCompatActivity {

    /**
     * A static entry point, so callers use NewCleanSecurityFinishPlusActivity.Companion.start with
     * a context, code and recommend flag.
     */
    public static final Companion Companion = new Companion();
    public static final String EXTRA_CODE = "finish_code";
    public static final String EXTRA_RECOMMEND = "finish_recommend";

    private int code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_clean_security_finish_plus);
        // A missing extra gives 0, which matches no skip flag and no screen in openFunction.
        code = getIntent().getIntExtra(EXTRA_CODE, 0);
        // The event is posted on every onCreate, including recreation after a configuration
        // change.
        EventBus.getDefault().post(new FunctionCompleteEvent(code));
        findViewById(R.id.iv_finish_back).setOnClickListener(v -> finish());
        ((FinishHeadView) findViewById(R.id.finish_head_view)).showType(code);
        if (getIntent().getBooleanExtra(EXTRA_RECOMMEND, false)) {
            showRecommends();
        }
    }

    /**
     * Returns the value read in onCreate, or 0 before then.
     */
    public final int getCode() {
        return code;
    }

    // Lists PromoQueue's recommendations, leaving out the function just finished.
    private void showRecommends() {
        PromoQueue queue = PromoQueue.holder.obtain();
        queue.reset();
        // Every flag is written and at most one is true. Code 102 sets only the E skip, while 108
        // or 109 skip none.
        queue.setSkipTypeA(code == 101);
        queue.setSkipTypeE(code == 102);
        queue.setSkipTypeD(code == 103);
        queue.setSkipTypeJ(code == 104);
        queue.setSkipTypeR(code == 105);
        queue.setSkipTypeT(code == 107);
        LinearLayout list = findViewById(R.id.ll_finish_recommend);
        // next is called until it returns null, and each non-null item becomes one row.
        for (CleanItem item = queue.next(); item != null; item = queue.next()) {
            // Inflating with the parent but attachToRoot false gives the row the list's layout
            // params while leaving addView to attach it.
            View row = LayoutInflater.from(this).inflate(R.layout.cooling_item_finish_recommend, list, false);
            ((ImageView) row.findViewById(R.id.iv_recommend_icon)).setImageResource(item.getIcon());
            ((TextView) row.findViewById(R.id.tv_recommend_title)).setText(item.getTitle());
            ((TextView) row.findViewById(R.id.tv_recommend_content)).setText(item.getContent());
            ((TextView) row.findViewById(R.id.tv_recommend_tips)).setText(item.getTips());
            TextView button = row.findViewById(R.id.tv_recommend_button);
            button.setText(item.getButtonText());
            // The code is copied to a local so the click lambda keeps this row's value.
            int itemCode = item.getCode();
            button.setOnClickListener(v -> openFunction(itemCode));
            list.addView(row);
        }
    }

    // Opens the screen of the recommended function.
    private void openFunction(int functionCode) {
        String screen;
        // Only these six codes open a screen. Others, such as 108 or 8, return without finishing,
        // so the page stays open.
        switch (functionCode) {
            case 101:
                screen = "com.solroto.clean.ui.accountdetection.AccountDetectionActivity";
                break;
            case 102:
                screen = "com.solroto.clean.ui.toolbox.PayEnvironmentActivity";
                break;
            case 103:
                screen = "com.solroto.clean.ui.toolbox.VirusLibraryUpdateActivity";
                break;
            case 104:
                screen = "com.solroto.clean.ui.softwarecheck.SoftwareCheckActivity";
                break;
            case 105:
                screen = "com.solroto.clean.ui.autov.AutomaticVirusActivity";
                break;
            case 107:
                screen = "com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity";
                break;
            default:
                return;
        }
        // The screen is named by a string, so renaming that class is not caught at compile time
        // and fails only when the button is pressed.
        startActivity(new Intent().setClassName(this, screen));
        finish();
    }

    public static final class Companion {
        public final void start(Context context, int code, boolean recommend) {
            Intent intent = new Intent(context, NewCleanSecurityFinishPlusActivity.class);
            intent.putExtra(EXTRA_CODE, code);
            intent.putExtra(EXTRA_RECOMMEND, recommend);
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, which Android otherwise rejects.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
