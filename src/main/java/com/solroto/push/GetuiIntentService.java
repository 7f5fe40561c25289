package com.solroto.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cc.ads.NullChecks;
import cc.ads.PreferenceUtils;
import cc.ads.PushCallbacks;
import cc.ads.StringDecoder;
import cc.ads.TwoArgCallback;
import cc.ads.UnitResult;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public final class GetuiIntentService extends GTIntentService {
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
        NullChecks.requireParameter(context, StringDecoder.decode(""));
        NullChecks.requireParameter(message, StringDecoder.decode(""));
        TwoArgCallback<Context, GTNotificationMessage, UnitResult> callback = PushCallbacks.INSTANCE.getNotificationClickHandler();
        if (callback != null) {
            callback.invoke(context, message);
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        NullChecks.requireParameter(context, StringDecoder.decode(""));
        NullChecks.requireParameter(clientId, StringDecoder.decode(""));
        Log.e(this.TAG, NullChecks.concat(StringDecoder.decode(""), clientId));
        SharedPreferences namedPrefs = PreferenceUtils.getNamedPrefs(context, StringDecoder.decode(""), 0);
        NullChecks.requireValue(namedPrefs, StringDecoder.decode(""));
        SharedPreferences.Editor edit = namedPrefs.edit();
        NullChecks.requireValue(edit, StringDecoder.decode(""));
        edit.putString(StringDecoder.decode(""), clientId);
        edit.apply();
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
        NullChecks.requireParameter(context, StringDecoder.decode(""));
        NullChecks.requireParameter(message, StringDecoder.decode(""));
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        NullChecks.requireParameter(context, StringDecoder.decode(""));
        NullChecks.requireParameter(message, StringDecoder.decode(""));
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        NullChecks.requireParameter(context, StringDecoder.decode(""));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        NullChecks.requireParameter(context, StringDecoder.decode(""));
        NullChecks.requireParameter(cmdMessage, StringDecoder.decode(""));
        Log.d(this.TAG, NullChecks.concat(StringDecoder.decode(""), cmdMessage));
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        NullChecks.requireParameter(context, StringDecoder.decode(""));
    }
}
