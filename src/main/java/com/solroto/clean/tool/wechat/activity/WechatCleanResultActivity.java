/*
 * Shows a title and a formatted size, both read from extras of the starting intent with keys taken
 * from StringDecoder.
 */
package com.solroto.clean.tool.wechat.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cc.ads.SizeFormatter;
import cc.ads.StringDecoder;

import com.solroto.clean.R;

/**
 * Result page of the cache cleaners: the title the cleaner passes and the size it cleaned.
 */
public class WechatCleanResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_clean_result);
        findViewById(R.id.wechat_result_back).setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.wechat_result_title);
        // A missing title extra gives null, which setText shows as empty text.
        title.setText(getIntent().getStringExtra(StringDecoder.decode("")));
        TextView size = findViewById(R.id.wechat_result_size);
        // A missing size extra falls back to 0, so the page shows a zero size instead of failing.
        size.setText(SizeFormatter.format(getIntent().getLongExtra(StringDecoder.decode(""), 0)));
    }
}
