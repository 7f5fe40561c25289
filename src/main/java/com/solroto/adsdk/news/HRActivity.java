/*
 * Hosts the news channel page. A bare FrameLayout with the news_container ID becomes the content
 * view, and a NewsTabFragment built with true is placed in it.
 */
package com.solroto.adsdk.news;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solroto.adsdk.R;
import com.solroto.adsdk.news.fragment.NewsTabFragment;

/**
 * 资讯页：承载资讯频道页（NewsTabFragment）
 */
public class HRActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.news_container);
        setContentView(container);
        // Runs only on first creation. After a recreation the fragment manager restores the
        // existing fragment, so adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.news_container, NewsTabFragment.newInstance(true))
                    .commit();
        }
    }
}
