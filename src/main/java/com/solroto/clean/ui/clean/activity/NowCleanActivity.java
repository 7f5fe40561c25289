package com.solroto.clean.ui.clean.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solroto.clean.R;
import com.solroto.clean.ui.clean.CleanMainFragment;

//立即清理: the clean screen; it hosts the clean home.
public class NowCleanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_now_clean);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.now_clean_container, new CleanMainFragment())
                    .commit();
        }
    }
}
