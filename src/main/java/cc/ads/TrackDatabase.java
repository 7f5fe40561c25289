/*
 * Room database that declares one DAO accessor for the local store of tracking events.
 */
package cc.ads;

import androidx.room.RoomDatabase;

/**
 * 本地统计事件库
 */
public abstract class TrackDatabase extends RoomDatabase {
    public abstract TrackEventDao trackEventDao();
}
