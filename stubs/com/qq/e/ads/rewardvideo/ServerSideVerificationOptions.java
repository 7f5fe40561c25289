/** Stand-in for the GDT (com.qq.e) ad SDK (not served): server-side reward check settings. */
package com.qq.e.ads.rewardvideo;

/**
 * Empty in this stub, unlike the GDT class, which carries a user id and custom data for the reward
 * check.
 */
public class ServerSideVerificationOptions {
}
