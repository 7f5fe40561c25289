/*
 * Callbacks a view implements to show junk-scanning progress. They carry the initial junk groups,
 * elapsed time, the running total as a value plus unit, the file being scanned, the final results
 * keyed by type, and a top/bottom colour pair.
 */
package cc.ads;

import android.content.Context;

import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.LinkedHashMap;
import java.util.List;

public interface ScanningView extends BaseView {

    Context getContext();
    void setInitScanningModel(List<JunkGroup> list);
    void setScanningCountTime(long countTime);
    void setScanningJunkTotal(String value,String unit);
    void setScanningFilePath(String path);
    void setScanningFinish(LinkedHashMap<ScanningResultType, JunkGroup> resultMap);
    void setScanningBackgroundColor(int top, int bottom);

}
