package com.getui.gs.sdk;

import android.content.Context;

/** Stand-in for the Getui GS analytics SDK (not served): init keeps the application context, sends nothing. */
public final class GsManager {
    private static final GsManager INSTANCE = new GsManager();
    private Context context;

    private GsManager() {
    }

    public static GsManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
