/*
 * Declares reads and writes of stored TrackEvent rows: single and batch inserts, deletes by rows
 * or by id, a sized fetch and a count.
 */
package cc.ads;

import java.util.List;

/**
 * 本地统计事件表的读写
 */
public interface TrackEventDao {
    void insert(TrackEvent stub);

    void insert(List<TrackEvent> trackEvent);

    void delete(List<TrackEvent> trackEvents);

    void deleteById(long stubId);

    List<TrackEvent> getEarliest(int size);

    int count();
}
