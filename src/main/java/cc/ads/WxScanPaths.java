/*
 * Builds a new list of nine scan path entries, each pairing an int id with a path string from
 * StringDecoder.
 */
package cc.ads;

import com.solroto.clean.tool.wechat.bean.WxAndQqScanPathInfo;

import java.util.ArrayList;
import java.util.List;

public class WxScanPaths {

    /**
     * 扫描路径集合
     */
    public static List<WxAndQqScanPathInfo> getScanPaths() {
        // A fresh list on each call, so callers may change it without affecting one another.
        List<WxAndQqScanPathInfo> pathInfos = new ArrayList<>();
        pathInfos.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(2, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(3, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(4, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(5, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(6, StringDecoder.decode("")));
        // The ids run 1 to 6 and then 8 to 10; 7 is not in the list.
        pathInfos.add(new WxAndQqScanPathInfo(8, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(9, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(10, StringDecoder.decode("")));
        return pathInfos;
    }

}
