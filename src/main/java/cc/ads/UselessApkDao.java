/*
 * Room query interface that returns every row of the uselessApk table as UselessApk objects.
 */
package cc.ads;

import androidx.room.Dao;
import androidx.room.Query;

import com.solroto.clean.model.path.UselessApk;

import java.util.List;

@Dao
public interface UselessApkDao {
    @Query("SELECT * FROM uselessApk")
    List<UselessApk> getAll();
}
