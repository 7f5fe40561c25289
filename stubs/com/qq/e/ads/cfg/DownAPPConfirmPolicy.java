/** Stand-in for the GDT (com.qq.e) ad SDK (not served): when a download ad asks before downloading. */
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    Default, NOConfirm
}
