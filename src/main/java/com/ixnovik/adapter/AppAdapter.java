package com.ixnovik.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;

/** The app's multi-type list adapter: one item binder per item class. */
public class AppAdapter extends BaseBinderAdapter {
}
