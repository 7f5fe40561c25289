/*
 * Points the caller's intent at the clean result activity, keeping its extras and flags, and
 * starts it from the given context.
 */
package cc.ads;

import android.content.Context;
import android.content.Intent;

import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;

/**
 * Opens the clean result page with the extras of the given intent.
 */
public final class PageLauncher {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final void start(Context context, Intent intent) {
            // setClass replaces any component the intent already named, and it changes the
            // caller's own intent object.
            intent.setClass(context, WechatCleanResultActivity.class);
            context.startActivity(intent);
        }
    }
}
