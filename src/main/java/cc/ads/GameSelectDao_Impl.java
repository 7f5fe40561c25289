/*
 * Meets Room's DAO implementation contract for an interface without methods: the database argument
 * is not kept and the converter list is always empty.
 */
package cc.ads;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** Room implementation of {@link GameSelectDao} (it declares no queries). */
public final class GameSelectDao_Impl implements GameSelectDao {
    public GameSelectDao_Impl(RoomDatabase database) {
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
