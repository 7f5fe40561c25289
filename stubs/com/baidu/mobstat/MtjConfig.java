package com.baidu.mobstat;

/** Stand-in for Baidu Mobile Statistics' settings (see StatService): the push platforms a push id belongs to. */
public final class MtjConfig {
    private MtjConfig() {
    }

    public enum PushPlatform { GETUI }
}
