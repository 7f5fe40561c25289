/*
 * AppDatabase hands out an instance; queryByPackage lists the AppPath records matching its
 * argument.
 */
package cc.ads;

import com.solroto.clean.model.path.AppPath;

import java.util.List;

/** The junk folders known for each installed app. */
public interface CleanPathDao {
    List<AppPath> queryByPackage(String appName);
}
