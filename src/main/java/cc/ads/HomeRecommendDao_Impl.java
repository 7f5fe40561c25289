/*
 * Room's DAO implementation for an interface without queries; the database is not kept and the
 * converter list is always empty.
 */
package cc.ads;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** Room implementation of {@link HomeRecommendDao} (it declares no queries). */
public final class HomeRecommendDao_Impl implements HomeRecommendDao {
    public HomeRecommendDao_Impl(RoomDatabase database) {
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
