/*
 * Load-more footer for the smart refresh layout that shows one centred loading text. The text is
 * set once here and the view is not kept, so it never changes.
 */
package cc.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.solroto.adsdk.R;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 资讯列表上拉加载更多
 */
public class NewsRefreshFooter extends SimpleComponent implements RefreshFooter {

    public NewsRefreshFooter(Context context) {
        super(context, null, 0);
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.news_refresh_loading);
        // The row spans the full width and is 48 dp tall, the same as the header.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(48));
        addView(textView, params);
    }
}
