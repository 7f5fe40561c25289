/** Stand-in for the GDT (com.qq.e) ad SDK (not served): video settings of an ad. */
package com.qq.e.ads.cfg;

public class VideoOption {
}
