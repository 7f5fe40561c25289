/*
 * Declares lookups of every stored package name and of one package's UninstallList rows.
 */
package cc.ads;

import com.solroto.clean.model.path.UninstallList;

import java.util.List;

/** The folders that uninstalled apps leave behind. */
public interface UninstallListDao {
    List<String> getAllPackageNames();

    List<UninstallList> findByPackageName(String packageName);
}
