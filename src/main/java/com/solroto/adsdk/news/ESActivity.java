/*
 * Shows a searchable news feed fetched through NewsAdManager and lets the user search it. start()
 * passes an app id and an initial hot word as intent extras. onCreate reads them, builds the
 * views, requests the first page and then installs the listeners. The search button, the Enter key
 * and the IME action each take the typed text, falling back to the hint where the code does so,
 * set isResearch and request again. Pull-to-refresh and load-more request the next page index.
 * Results arrive through the NewsAdListener callbacks, which replace or append adapter data and
 * stop both the refresh and the load-more indicators.
 */
package com.solroto.adsdk.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.AdLogger;
import cc.ads.KeyboardUtils;
import cc.ads.KeyedEventReporter;
import cc.ads.NewsAdListener;
import cc.ads.NewsRefreshFooter;
import cc.ads.NewsRefreshHeader;
import cc.ads.StatusBarUtils;
import cc.ads.StringDecoder;
import cc.ads.WindowUtils;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.solroto.adsdk.R;
import com.solroto.adsdk.news.adapter.MadNewsBdAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ESActivity extends AppCompatActivity implements NewsAdListener {

    /**
     * Extra keys shared by start() and initArguments(); both must use the same keys or the values
     * read back are null.
     */
    private final static String EXTRA_LOCK_APP_ID = StringDecoder.decode("");
    private final static String EXTRA_HOT_WORD = StringDecoder.decode("");

    private String bdAppId;
    private String hotWord;
    private EditText contentEt;
    private TextView searchTv;
    private LinearLayout mLinearRecommendContainer;
    private SmartRefreshLayout mRefreshLoadView;
    private RecyclerView recyclerView;
    private MadNewsBdAdapter madNewsBdAdapter;
    /**
     * Page index sent with each request. It starts at 1, and every search, refresh or load-more
     * advances it.
     */
    private int mPageIndex = 1;
    private ImageView returnIcon;
    /**
     * Set by the search actions so the next non-empty onAdLoaded replaces the list instead of
     * appending. It is cleared only when a non-empty result is applied, so after an empty result
     * the following load still replaces the list.
     */
    private boolean isResearch;

    /**
     * Missing extras leave bdAppId and hotWord null. A null hotWord then gives the search field no
     * hint.
     */
    private void initArguments() {
        if (getIntent() != null) {
            bdAppId = getIntent().getStringExtra(EXTRA_LOCK_APP_ID);
            hotWord = getIntent().getStringExtra(EXTRA_HOT_WORD);
        }
    }

    private void initViews() {
        contentEt = (EditText) findViewById(R.id.p0);
        searchTv = (TextView) findViewById(R.id.q0);
        mLinearRecommendContainer = (LinearLayout) findViewById(R.id.L);
        mRefreshLoadView = (SmartRefreshLayout) findViewById(R.id.s0);
        returnIcon = (ImageView) findViewById(R.id.m);

        recyclerView = findViewById(R.id.r0);

        contentEt.setHint(hotWord);
        // The recommendation container stays hidden until the first onAdLoaded makes it visible.
        mLinearRecommendContainer.setVisibility(View.GONE);

        mRefreshLoadView.setRefreshHeader(new NewsRefreshHeader(this));
        mRefreshLoadView.setRefreshFooter(new NewsRefreshFooter(this));

        madNewsBdAdapter = new MadNewsBdAdapter(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(madNewsBdAdapter);
        // First page request: mPageIndex is still 1, and it is not advanced here.
        loadAd(mPageIndex);

        KeyedEventReporter.reportKeyed(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    private void loadAd(int status) {
        // articleType 1022 makes requestCpuAd use list scene 15 and send hotWord as keywords. The
        // page index travels in the adCount argument.
        NewsAdManager.getInstance().requestCpuAd(bdAppId, 1022, status, hotWord, this);
    }

    private void setListener() {
        returnIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(ESActivity.this);
                finish();
            }
        });
        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(ESActivity.this);
                // Typed text has priority. If it trims to empty, the hint, which holds the initial
                // hot word, is searched instead.
                if (contentEt.getText() != null) {
                    hotWord = contentEt.getText().toString().trim();
                }
                if (TextUtils.isEmpty(hotWord) && contentEt.getHint() != null) {
                    hotWord = contentEt.getHint().toString().trim();
                }
                isResearch = true;
                // Post-increment sends the current index and then advances it. Example: after the
                // first load (page 1), a search sends 1 and leaves mPageIndex at 2.
                loadAd(mPageIndex++);
            }
        });

        contentEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // This runs on every key event, so hotWord follows the text on each keystroke even
                // when no search happens.
                if (null != contentEt.getText() && null != contentEt.getText().toString()) {
                    hotWord = contentEt.getText().toString().trim();
                }
                if (TextUtils.isEmpty(hotWord) && contentEt.getHint() != null
                        && contentEt.getHint().toString() != null) {
                    hotWord = contentEt.getHint().toString().trim();
                }
                // Only Enter on ACTION_DOWN triggers a search and consumes the event. Returning
                // false lets every other key reach the EditText normally.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    KeyboardUtils.hideKeyboard(ESActivity.this);
                    isResearch = true;
                    loadAd(mPageIndex++);
                    return true;
                }
                return false;
            }
        });
        contentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Unlike the other two search paths, this one does not trim the text and has no
                // hint fallback. It also writes hotWord back into the field.
                if (actionId == EditorInfo.IME_NULL) {
                    if (contentEt.getText() != null) {
                        hotWord = contentEt.getText().toString();
                    }
                    contentEt.setText(hotWord);
                    KeyboardUtils.hideKeyboard(ESActivity.this);
                    isResearch = true;
                    loadAd(mPageIndex++);
                    return true;
                }
                return false;
            }
        });

        mRefreshLoadView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment advances the index before sending it. Example: with mPageIndex at
                // 2 after one search, a refresh sends 3. onAdLoaded tells a refresh from a
                // load-more through isRefreshing().
                loadAd(++mPageIndex);
            }
        });

        mRefreshLoadView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadAd(++mPageIndex);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a);

        // Window and status bar setup runs after setContentView, so it applies to the inflated
        // layout.
        WindowUtils.setupWindow(this, getWindow());
        StatusBarUtils.setLightStatusBar(this, true);
        StatusBarUtils.setStatusBarColor2(this,
                ContextCompat.getColor(this, R.color.i));

        ViewGroup rootView = (ViewGroup) findViewById(R.id.R);
        if (null != rootView) {
            // Top padding equal to the status bar height keeps the content from being drawn under
            // the status bar.
            rootView.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        }
        // The order matters: initViews reads hotWord and bdAppId set by initArguments, and
        // setListener uses the view fields that initViews assigns.
        initArguments();
        initViews();
        setListener();
    }

    public static void start(Context context, String bdAppId, String firstHotWord) {
        Intent starter = new Intent(context, ESActivity.class);
        starter.putExtra(EXTRA_LOCK_APP_ID, bdAppId);
        starter.putExtra(EXTRA_HOT_WORD, firstHotWord);
        context.startActivity(starter);
    }

    @Override
    public void onAdError(String message, int code) {
        // On error the list is left unchanged; both indicators are stopped so neither keeps
        // spinning.
        mRefreshLoadView.finishLoadMore();
        mRefreshLoadView.finishRefresh();
        AdLogger.log(StringDecoder.decode("") + message + StringDecoder.decode("") + code);
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> dataList) {
        // The container is shown on every load callback, including a null or empty result.
        mLinearRecommendContainer.setVisibility(View.VISIBLE);
        if (dataList != null) {
            AdLogger.log(StringDecoder.decode("") + dataList.size());
        }

        if (dataList != null && dataList.size() > 0) {
            // Data replaces the list during a pull-to-refresh or after a search, and is appended
            // for load-more.
            if (mRefreshLoadView.isRefreshing() || isResearch) {
                madNewsBdAdapter.refreshData(dataList);
                isResearch = false;
            } else {
                madNewsBdAdapter.loadMoreData(dataList);
            }
        }
        if (dataList != null && dataList.size() > 0) {

        }
        // Requesting focus on the container moves focus away from the search field after results
        // arrive.
        mLinearRecommendContainer.requestFocus();
        mRefreshLoadView.finishLoadMore();
        mRefreshLoadView.finishRefresh();
    }

    @Override
    public void onDisLikeAdClick(int position, String reason) {
        AdLogger.log(StringDecoder.decode("") + position + StringDecoder.decode("") + reason);
        // Removes the item at the position the SDK reports for the dislike.
        madNewsBdAdapter.removeBaiDuAdItem(position);
    }

}
