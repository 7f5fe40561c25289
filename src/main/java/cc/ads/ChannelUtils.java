/*
 * Resolves the app's distribution channel name: a cached value wins, otherwise it scans the
 * installed APK for a META-INF entry whose name starts with the key and keeps the text after the
 * first underscore. The result, even when empty, is written to ChannelCache, and an empty result
 * is replaced by a fixed fallback name. isTestChannel checks the resolved name for three
 * substrings.
 */
package cc.ads;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 渠道管理工具类
 */
public class ChannelUtils {

    /**
     * 获取渠道信息
     *
     * @return 渠道名称
     */
    public static String getChannel() {
        return readChannel("channel");
    }

    /**
     * 从APK中读取渠道信息
     *
     * @param key 渠道前缀key
     * @return 渠道名称
     */
    public static String readChannel(String key) {
        /*
         * 1.先从缓存中获取渠道信息
         * 2.从原始Apk包中获取
         * 3.从文件名中截取渠道名称并缓存
         */
        String channelPrefix = "";
        String channelCache =
            ChannelCache.INSTANCE.getCachedChannel();

        // An empty cache falls through to the APK scan on every call, because an empty result is
        // cached as well.
        if (!TextUtils.isEmpty(channelCache)) {
            return channelCache;
        } else {
            //获取原始APK
            String sourceDir =
                ContextHolder.INSTANCE.getContext()
                    .getApplicationInfo().sourceDir;

            //META-INF/<key>
            String realKey = "META-INF/" + key;

            ZipFile zipFile = null;
            try {
                zipFile = new ZipFile(sourceDir);
                for (Enumeration<? extends ZipEntry> entries = zipFile.entries(); entries.hasMoreElements(); ) {
                    String name = entries.nextElement().getName();
                    // Only the first matching entry in zip order is used.
                    if (name.startsWith(realKey)) {
                        channelPrefix = name;
                        break;
                    }
                }
            } catch (IOException e) {
                // A read failure leaves channelPrefix empty, which ends in the fallback name.
                e.printStackTrace();
            } finally {
                if (zipFile != null) {
                    try {
                        zipFile.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            String[] str = channelPrefix.split("_");
            String channel = "";
            if (str.length >= 2) {
                // The start index reduces to str[0].length() + 1, so everything after the first
                // underscore is kept: "META-INF/channel_abc_1" splits into three parts and yields
                // "abc_1".
                channel = channelPrefix.substring(
                    (str[1].length()) -
                        str[1].length() + str[0].length() + 1);
            }
            ChannelCache.INSTANCE.cacheChannel(channel);
            if (TextUtils.isEmpty(channel)) {
                // The fallback contains "apk", so isTestChannel returns true whenever no channel
                // is found.
                return "cxwt_apk_test";
            }
            return channel;
        }
    }

    /**
     * 判断渠道名是否包含 jrtt、muchun 或 apk
     */
    public static boolean isTestChannel() {
        return getChannel().contains("jrtt") ||
            getChannel().contains("muchun") ||
            getChannel().contains("apk");
    }

}
