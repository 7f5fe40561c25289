/** Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): the SDK's own ad page. */
package com.baidu.mobads.sdk.api;

import android.app.Activity;

public class AppActivity extends Activity {
}
