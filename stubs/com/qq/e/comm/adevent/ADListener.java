/** Stand-in for the GDT (com.qq.e) ad SDK (not served): the listener through which an ad adapter reports its events. */
package com.qq.e.comm.adevent;

public interface ADListener {
    void onADEvent(ADEvent event);
}
