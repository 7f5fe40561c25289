/** Stand-in for the Pangle download library (com.ss.android, not served): its own page. */
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

public class DownloadTaskDeleteActivity extends Activity {
}
