/*
 * Static helpers that send ad events to two sinks. logEvent, logEventWithParams, logImpression,
 * logExposure and logValueEvent each report to StatisticsManager under the event name plus a
 * decoded suffix, and to TrackingManager as an ad TrackEventParam. recordEvent and
 * recordEventWithParams only forward their arguments to StatisticsManager.
 */
package cc.ads;

import cn.solroto.api.model.TrackEventParam;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件跟踪器
 */
public class EventTracker {

    /**
     * 记录事件
     *
     * @param eventName 事件名称
     */
    public static void logEvent(String eventName) {
        StatisticsManager.INSTANCE.reportEventSimple(eventName + StringDecoder.decode(""));
        TrackingManager.INSTANCE.track(TrackEventParam.ad(StringDecoder.decode(""), eventName));
    }

    /**
     * 跟踪事件参数
     *
     * @param str    事件名称
     * @param key    属性key
     * @param value1 属性值
     */
    public static void logEventWithParams(String str, String key, String value1) {
        // The property key and value are stored under two fixed decoded map keys.
        Map hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(""), key);
        hashMap.put(StringDecoder.decode(""), value1);
        StatisticsManager.INSTANCE.reportEvent(str + StringDecoder.decode(""), hashMap);
        TrackingManager.INSTANCE.track(TrackEventParam.ad(StringDecoder.decode(""), str));
    }

    public static void logImpression(String str) {
        StatisticsManager.INSTANCE.reportEventSimple(str + StringDecoder.decode(""));
        TrackingManager.INSTANCE.track(TrackEventParam.ad(StringDecoder.decode(""), str));
    }

    public static void logExposure(String str) {
        StatisticsManager.INSTANCE.reportEventSimple(str + StringDecoder.decode(""));
        TrackingManager.INSTANCE.track(TrackEventParam.ad(StringDecoder.decode(""), str));
    }

    public static void logValueEvent(String str, int i, double d) {
        StatisticsManager.INSTANCE.reportEventSimple(str + StringDecoder.decode(""));
        // A negative i is sent as null, so any negative value omits it; d is always sent.
        TrackingManager.INSTANCE.track(TrackEventParam.ad(StringDecoder.decode(""), str, i < 0 ? null : Integer.valueOf(i), Double.valueOf(d)));
    }

    public static void recordEvent(String tag) {
        StatisticsManager.INSTANCE.recordEvent(tag);
    }

    public static void recordEventWithParams(String str, String str2, String str3) {
        StatisticsManager.INSTANCE.recordEventWithParam(str, str2, str3);
    }
}
