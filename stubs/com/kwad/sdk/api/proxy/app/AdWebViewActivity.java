/** Stand-in for the Kuaishou ad SDK (com.kwad, not served): the SDK's own ad page. */
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class AdWebViewActivity extends Activity {
}
