/*
 * Pull-to-refresh header with one centred line of text whose message is swapped each time the
 * refresh layout reports a state change through onStateChanged.
 */
package cc.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.solroto.adsdk.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 资讯列表下拉刷新头
 */
public class NewsRefreshHeader extends SimpleComponent implements RefreshHeader {
    /**
     * Kept as a field because onStateChanged rewrites its text on every state change.
     */
    private final TextView textView;

    public NewsRefreshHeader(Context context) {
        super(context, null, 0);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.news_refresh_pull);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(48));
        addView(textView, params);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // The moment of release and the running refresh both show the loading text.
        if (newState == RefreshState.Refreshing || newState == RefreshState.RefreshReleased) {
            textView.setText(R.string.news_refresh_loading);
        } else if (newState == RefreshState.ReleaseToRefresh) {
            // Reached once the pull is far enough that letting go starts a refresh.
            textView.setText(R.string.news_refresh_release);
        } else {
            // Every other state, such as the plain pull or idle, falls back to the pull prompt.
            textView.setText(R.string.news_refresh_pull);
        }
    }
}
