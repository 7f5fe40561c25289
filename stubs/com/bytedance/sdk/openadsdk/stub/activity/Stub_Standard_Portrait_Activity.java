/** Stand-in for the Pangle ad SDK (com.bytedance, not served): the SDK's own ad page. */
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Portrait_Activity extends Activity {
}
