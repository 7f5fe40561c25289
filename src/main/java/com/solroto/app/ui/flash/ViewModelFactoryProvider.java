package com.solroto.app.ui.flash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import cc.ads.Function0;
import cc.ads.Lambda;

public final class ViewModelFactoryProvider  extends Lambda<ViewModelProvider.Factory> implements Function0 {
    public final /* synthetic */ ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
