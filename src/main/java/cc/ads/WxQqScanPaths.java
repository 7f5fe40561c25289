/*
 * Builds a fixed list of scan locations, each pairing a numeric type code with a path that
 * StringDecoder decodes at call time. getScanPaths returns a new list on every call, so callers
 * can change it without affecting later calls. The two static lists of clear infos are shared,
 * mutable, program-wide state that this class creates but never fills.
 */
package cc.ads;

import com.solroto.clean.tool.qq.bean.CleanWxClearInfo;
import com.solroto.clean.tool.wechat.bean.WxAndQqScanPathInfo;

import java.util.ArrayList;
import java.util.List;

public class WxQqScanPaths {

    /**
     * Shared by every caller through the class; ArrayList is not synchronized, so use from several
     * threads needs outside coordination.
     */
    public static List<CleanWxClearInfo> clearInfos = new ArrayList<>();
    /**
     * A second shared list kept apart from clearInfos; nothing here moves entries between the two.
     */
    public static List<CleanWxClearInfo> pendingClearInfos = new ArrayList<>();

    /**
     * 扫描路径集合
     */
    public static List<WxAndQqScanPathInfo> getScanPaths() {
        // Callers see the entries in the order they are added. The 58 entries group as 27 with
        // code 101, 15 with 102, one with 103 and 8 with 104, followed by single entries for 107,
        // 105, 106, 109, 110, 111 and 108.
        List<WxAndQqScanPathInfo> pathInfos = new ArrayList<>();
        // Each decode runs on every call, so the path strings are rebuilt each time the list is
        // requested.
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(101, StringDecoder.decode("")));
        // Group with code 102: 15 entries.
        pathInfos.add(new WxAndQqScanPathInfo(102, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(102, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(102, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(102, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(102, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(102, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(102, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(102, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(102, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(102, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(102, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(102, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(102, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(102, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(102, StringDecoder.decode("")));
        // The only entry with code 103.
        pathInfos.add(new WxAndQqScanPathInfo(103, StringDecoder.decode("")));
        // Group with code 104: 8 entries.
        pathInfos.add(new WxAndQqScanPathInfo(104, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(104, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(104, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(104, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(104, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(104, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(104, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(104, StringDecoder.decode("")));
        // From here each code appears once and not in numeric order: 107 comes before 105, and 108
        // is last.
        pathInfos.add(new WxAndQqScanPathInfo(107, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(105, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(106, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(109, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(110, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(111, StringDecoder.decode("")));
        pathInfos.add(new WxAndQqScanPathInfo(108, StringDecoder.decode("")));
        // The caller owns the returned list.
        return pathInfos;
    }

}
