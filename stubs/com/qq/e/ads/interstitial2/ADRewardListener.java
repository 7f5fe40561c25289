/** Stand-in for the GDT (com.qq.e) ad SDK (not served): the reward callback of an ad. */
package com.qq.e.ads.interstitial2;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
