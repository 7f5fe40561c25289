/*
 * One process-wide instance, created eagerly, keeps the last scan's state, total size, counts and
 * groups. The fields are plain, with no locking.
 */
package cc.ads;

import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.LinkedHashMap;

/** The last junk scan of the clean home: its state, total size and groups. */
public final class ScanResultCache {
    private static final ScanResultCache INSTANCE = new ScanResultCache();

    /**
     * Starts at 0, as totalSize does; countEntity starts as null.
     */
    private int state;
    private long totalSize;
    private CountEntity countEntity;
    private LinkedHashMap<ScanningResultType, JunkGroup> resultMap = new LinkedHashMap<>();

    private ScanResultCache() {
    }

    public static ScanResultCache getInstance() {
        return INSTANCE;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public CountEntity getCountEntity() {
        return countEntity;
    }

    public void setCountEntity(CountEntity countEntity) {
        this.countEntity = countEntity;
    }

    public LinkedHashMap<ScanningResultType, JunkGroup> getResultMap() {
        // Returns the live map, so a caller's changes alter the cache itself.
        return resultMap;
    }

    public void setResultMap(LinkedHashMap<ScanningResultType, JunkGroup> resultMap) {
        // Replaces the map reference, and a null passed here is kept as it is.
        this.resultMap = resultMap;
    }
}
