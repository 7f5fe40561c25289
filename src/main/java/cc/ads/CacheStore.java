/*
 * Holds a cache snapshot: a version, a last-update time and a count beside a concurrent map of
 * named Entry records describing pages. getEntry returns null both when the map has not been set
 * and when the name is absent.
 */
package cc.ads;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheStore {
   public long lastUpdate;
   public int version;
   public ConcurrentHashMap<String, Entry> entries;
   public int entryCount;

   public final Entry getEntry(String name) {
      ConcurrentHashMap<String, Entry> map = entries;
      if (map != null) {
         return map.get(name);
      }
      return null;
   }

   public static final class Entry {
      public String pageTitle;
      public long timestamp;
      public String pagePath;
      public int width;
      public int height;
      public String pageContent;
   }
}
