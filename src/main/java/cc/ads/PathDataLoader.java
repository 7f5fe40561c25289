/*
 * Maps each installed package to its folder path under the external storage's Android/data,
 * without checking that the folder exists.
 */
package cc.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import com.solroto.clean.ui.main.bean.PathData;

import java.io.File;
import java.util.HashMap;

/** The data folder on the external storage of each installed app, by package. */
public final class PathDataLoader {
    private PathDataLoader() {
    }

    public static HashMap<String, PathData> load(Context context) {
        HashMap<String, PathData> map = new HashMap<>();
        File dataRoot = new File(Environment.getExternalStorageDirectory(), "Android/data");
        for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(0)) {
            // Package "a.b" maps to "<external root>/Android/data/a.b". Package names are unique,
            // so no entry overwrites another.
            map.put(app.packageName, new PathData(app.packageName, new File(dataRoot, app.packageName).getAbsolutePath()));
        }
        return map;
    }
}
