/** Stand-in for the Baidu content SDK (com.baidu.mobads, not served): font size of the content's landing page. */
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE
}
