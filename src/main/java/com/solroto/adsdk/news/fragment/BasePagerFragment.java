package com.solroto.adsdk.news.fragment;

import androidx.fragment.app.Fragment;

/**
 * 资讯频道页（ViewPager中的一页）的基类
 */
public class BasePagerFragment extends Fragment {
}
