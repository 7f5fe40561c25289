/*
 * Lets a screen expose its ImmersionBar instance so other code can configure it.
 */
package cc.ads;

import com.gyf.immersionbar.ImmersionBar;

public interface ImmersionBarProvider {
    ImmersionBar getImmersionBar();
}
