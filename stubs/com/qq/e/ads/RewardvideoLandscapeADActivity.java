/** Stand-in for the GDT (com.qq.e) ad SDK (not served): the SDK's own ad page. */
package com.qq.e.ads;

import android.app.Activity;

public class RewardvideoLandscapeADActivity extends Activity {
}
