/*
 * Each call hands one hot word string to the implementer.
 */
package cc.ads;

/**
 * 分发搜索热词
 */
public interface HotWordCallback {
    void onHotWord(String hotWord);
}
