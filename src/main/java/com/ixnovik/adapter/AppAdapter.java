package com.ixnovik.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

/** The app's multi-type list adapter: one item binder per item class; a list screen may turn on its load-more footer. */
public class AppAdapter extends BaseBinderAdapter implements LoadMoreModule {
}
