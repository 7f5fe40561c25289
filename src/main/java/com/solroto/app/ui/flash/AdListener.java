/*
 * Receives splash-ad callbacks for FlashActivity. The first load or error callback records one
 * timing event with the milliseconds since the activity's startTime, resets startTime and sets the
 * shared flag, so later load or error callbacks record nothing. A finished ad hands control back
 * to the activity's start.
 */
package com.solroto.app.ui.flash;

import cc.ads.AdCallbackAdapter;
import kotlin.jvm.internal.Ref.BooleanRef;
import cc.ads.StatisticsManager;
import cc.ads.StringDecoder;

import com.solroto.adsdk.model.AdInfo;

public final class AdListener extends AdCallbackAdapter {
    /**
     * Flag created fresh by each loadAdOrStart call, so the timing event fires at most once per ad
     * request.
     */
    public final BooleanRef resultRecorded;
    public final FlashActivity activity;
    public AdListener(BooleanRef booleanRef, FlashActivity flashActivity) {
        this.resultRecorded = booleanRef;
        this.activity = flashActivity;
    }
    @Override
    public void onAdFinished() {
        activity.start();
    }
    @Override
    public void onAdError(String type, String errorCode, String errorMsg) {
        if (!resultRecorded.element) {
            // For example, a startTime of 1000 and a current time of 1750 records "750".
            StatisticsManager.INSTANCE.recordEventWithParam(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(System.currentTimeMillis() - activity.startTime));
            // Resetting here makes the event in start() measure from the ad's load or error, not
            // from the request.
            activity.startTime = System.currentTimeMillis();
            resultRecorded.element = true;
        }
    }
    @Override
    public void onAdLoaded(String type, AdInfo adInfo) {
        if (!resultRecorded.element) {
            StatisticsManager.INSTANCE.recordEventWithParam(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(System.currentTimeMillis() - activity.startTime));
            activity.startTime = System.currentTimeMillis();
            resultRecorded.element = true;
        }
    }
}
