package cc.ads;

import androidx.room.Dao;

/** Room DAO of {@link com.solroto.clean.room.AppDataBase}'s HomeRecommend table; nothing queries it. */
@Dao
public interface HomeRecommendDao {
}
