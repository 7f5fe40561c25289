/*
 * getAdFiles builds a new insertion-ordered map on each call, so callers may change it and iterate
 * in the listed order; a key may contain a slash.
 */
package cc.ads;

import java.util.LinkedHashMap;
import java.util.Map;

/** Folders (relative to the external storage root) where ad SDKs keep downloaded files, with a name for each. */
public final class AdFileMap {
    private AdFileMap() {
    }

    public static Map<String, String> getAdFiles() {
        Map<String, String> files = new LinkedHashMap<>();
        files.put("GDTDOWNLOAD", "GDT ad cache");
        files.put("ByteDownload", "Pangle ad cache");
        files.put("baidu/adcache", "Baidu ad cache");
        files.put("kwad", "Kwai ad cache");
        return files;
    }
}
