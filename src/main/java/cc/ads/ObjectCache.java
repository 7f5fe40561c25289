/*
 * Size- and class-keyed pool of reusable objects, clearable and trimmable.
 */
package cc.ads;

public interface ObjectCache {
    <T> T get(int length, Class<T> type);
    <T> T find(int length, Class<T> type);
    <T> void put(T object);
    void clear();
    void trimMemory(int level);
}
