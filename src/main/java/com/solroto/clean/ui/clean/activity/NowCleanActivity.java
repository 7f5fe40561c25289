/*
 * Cleans at once when the shared ScanResultCache holds a finished scan. It deletes every entry's
 * files, totals their sizes, empties the cache and opens SuperCleanActivity. Otherwise it shows
 * CleanMainFragment in its container.
 */
package com.solroto.clean.ui.clean.activity;

import android.app.ActivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cc.ads.FileUtils;
import cc.ads.ScanResultCache;

import com.solroto.clean.R;
import com.solroto.clean.ui.clean.CleanMainFragment;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;

import java.util.LinkedHashMap;

//立即清理: cleans the junk of the last finished scan; with none, it hosts the clean home, which scans first.
public class NowCleanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_now_clean);
        ScanResultCache cache = ScanResultCache.getInstance();
        // Both a positive state and a non-empty map are needed; a cache with its state set but no
        // groups falls through to the fragment.
        if (cache.getState() > 0 && cache.getResultMap().size() > 0) {
            long cleaned = 0;
            for (JunkGroup group : cache.getResultMap().values()) {
                for (FirstJunkInfo info : group.mChildren) {
                    // Each entry's size is counted whether or not any files were found, since
                    // clean returns the entry's recorded total.
                    cleaned += clean(info);
                }
            }
            // The cache is reset after cleaning, so a second visit does not clean the same entries
            // again and shows the fragment instead.
            cache.setResultMap(new LinkedHashMap<>());
            cache.setTotalSize(0);
            cache.setState(0);
            // Shifting right by 20 divides by 1,048,576 and drops the remainder. For example,
            // 5,767,168 becomes 5, and anything below 1,048,576 becomes 0. The cast to int applies
            // after the shift.
            SuperCleanActivity.start(this, (int) (cleaned >> 20));
            finish();
        } else if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.now_clean_container, new CleanMainFragment())
                    .commit();
        }
    }

    /** Deletes a junk entry's files; a running app without files has its background processes stopped. */
    private long clean(FirstJunkInfo info) {
        // hasFiles starts true when the entry has its own catalog and turns true if any sub entry
        // has one.
        boolean hasFiles = info.getGarbageCatalog() != null;
        if (hasFiles) {
            FileUtils.delete(info.getGarbageCatalog());
        }
        if (info.getSubGarbages() != null) {
            for (SecondJunkInfo sub : info.getSubGarbages()) {
                if (sub.getFilecatalog() != null) {
                    hasFiles = true;
                    FileUtils.delete(sub.getFilecatalog());
                }
            }
        }
        // Stopping processes is only the fallback for entries that have a package name but no
        // catalog anywhere.
        if (!hasFiles && info.getAppPackageName() != null) {
            ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).killBackgroundProcesses(info.getAppPackageName());
        }
        // Returns the recorded total size, not a measure of what the deletes removed.
        return info.getTotalSize();
    }
}
