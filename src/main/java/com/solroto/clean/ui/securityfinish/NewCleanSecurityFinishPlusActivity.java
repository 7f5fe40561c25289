package com.solroto.clean.ui.securityfinish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solroto.clean.R;

/**
 * 完成页: the page a finished clean/security function opens with its code (101 account, 102 pay, 107 virus,
 * 108 camera, 109 battery, 8 Wi-Fi, ...).
 */
public final class NewCleanSecurityFinishPlusActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion();
    public static final String EXTRA_CODE = "finish_code";
    public static final String EXTRA_RECOMMEND = "finish_recommend";

    private int code;
    private boolean recommend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_clean_security_finish_plus);
        code = getIntent().getIntExtra(EXTRA_CODE, 0);
        recommend = getIntent().getBooleanExtra(EXTRA_RECOMMEND, false);
        findViewById(R.id.iv_finish_back).setOnClickListener(v -> finish());
    }

    public final int getCode() {
        return code;
    }

    public static final class Companion {
        public final void start(Context context, int code, boolean recommend) {
            Intent intent = new Intent(context, NewCleanSecurityFinishPlusActivity.class);
            intent.putExtra(EXTRA_CODE, code);
            intent.putExtra(EXTRA_RECOMMEND, recommend);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
