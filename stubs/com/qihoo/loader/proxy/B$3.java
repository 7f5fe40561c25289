/** Stand-in for the Qihoo ad loader (com.qihoo.loader, not served): one of its proxy ad pages. */
package com.qihoo.loader.proxy;

import android.app.Activity;

public class B$3 extends Activity {
}
