package cc.ads;

import androidx.room.Dao;

/** Room DAO of {@link com.solroto.clean.room.AppDataBase}'s GameSelect table; nothing queries it. */
@Dao
public interface GameSelectDao {
}
