/*
 * Receives callbacks from the Getui push SDK through its GTIntentService base. A notification
 * click is passed to a handler that PushCallbacks.INSTANCE may hold. A new client id is logged and
 * then saved in a named SharedPreferences file. Command results are only logged. Message arrival,
 * transmitted data, online state and service pid callbacks do nothing beyond null checks. Each
 * callback runs independently, and the services share no state apart from the PushCallbacks
 * handler and the preferences file.
 */
package com.solroto.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cc.ads.PreferenceUtils;
import cc.ads.PushCallbacks;
import cc.ads.StringDecoder;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GetuiIntentService extends GTIntentService {
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
        // The handler is read again on every click. If no handler has been registered yet, the
        // click is silently dropped and nothing is queued for later.
        Function2<Context, GTNotificationMessage, Unit> callback = PushCallbacks.INSTANCE.getNotificationClickHandler();
        if (callback != null) {
            callback.invoke(context, message);
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(clientId, StringDecoder.decode(""));
        Log.e(this.TAG, Intrinsics.stringPlus(StringDecoder.decode(""), clientId));
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences namedPrefs = PreferenceUtils.getNamedPrefs(context, StringDecoder.decode(""), 0);
        Intrinsics.checkNotNullExpressionValue(namedPrefs, StringDecoder.decode(""));
        SharedPreferences.Editor edit = namedPrefs.edit();
        Intrinsics.checkNotNullExpressionValue(edit, StringDecoder.decode(""));
        // Every new client id overwrites the previous value under the same key, so the file keeps
        // only the latest id.
        edit.putString(StringDecoder.decode(""), clientId);
        // apply commits to memory at once and writes to disk in the background, so this callback
        // does not block on I/O.
        edit.apply();
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(cmdMessage, StringDecoder.decode(""));
        Log.d(this.TAG, Intrinsics.stringPlus(StringDecoder.decode(""), cmdMessage));
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    }
}
