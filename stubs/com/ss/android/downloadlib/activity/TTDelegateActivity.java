/** Stand-in for the Pangle download library (com.ss.android, not served): its own page. */
package com.ss.android.downloadlib.activity;

import android.app.Activity;

public class TTDelegateActivity extends Activity {
}
