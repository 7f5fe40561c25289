/**
 * Stand-in for the Getui push SDK's entry point (com.igexin, not served; no push server is rebuilt). Once the SDK is
 * initialised and the app's push service registered, the device counts as registered: the SDK hands the service this
 * device's client id (made here once and kept) through the service's start intent, as GTIntentService dispatches it.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private Class<? extends GTIntentService> service;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        this.context = context.getApplicationContext();
        sendClientId();
    }

    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        this.service = service;
        sendClientId();
    }

    private void sendClientId() {
        if (context == null || service == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("com.igexin.sdk", Context.MODE_PRIVATE);
        String clientId = prefs.getString("clientid", null);
        if (clientId == null) {
            // Unlike Getui, which gets the client id from its server, the id here is a random UUID
            // with its hyphens removed, 32 hex characters.
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", clientId).apply();
        }
        context.startService(new Intent(context, service)
                .putExtra(GTIntentService.EXTRA_TYPE, GTIntentService.TYPE_CLIENT_ID)
                .putExtra(GTIntentService.EXTRA_VALUE, clientId));
    }
}
