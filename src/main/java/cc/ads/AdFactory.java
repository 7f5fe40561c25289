/*
 * Builds mediation ad objects in interstitial, native, splash and reward formats, picking the
 * implementation class from a platform string. Each factory method first rejects null arguments,
 * then matches the platform. Most branches read that slot's app id from Android string resources
 * and pass it to the chosen constructor with the caller's placement id and an empty trailing
 * string. If no branch matches, the method returns null instead of throwing, so callers must
 * handle a null result. The same five hash case labels appear in every switch, so a new platform
 * needs a branch in each method.
 */
package cc.ads;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.mediation.interfaces.BaseInterstitialAd;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;
import com.qq.e.mediation.interfaces.BaseNativeUnifiedAd;
import com.qq.e.mediation.interfaces.BaseRewardAd;
import com.qq.e.mediation.interfaces.BaseSplashAd;
import com.solroto.adsdk.R;
import com.solroto.adsdk.adapter.topon.TopOnNativeAdapter;
import com.solroto.adsdk.model.AdSize;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no state apart from INSTANCE, so one shared object can serve all callers.
 */
public final class AdFactory {

    /**
     * Created eagerly when the class loads, and sharing it is enough because the class holds no
     * state.
     */
    public static final AdFactory INSTANCE = new AdFactory();

    /**
     * Returns an interstitial for the platform, or null when the string matches none of the five
     * branches. The Activity goes to the constructor and is also used to read the app id.
     */
    public final BaseInterstitialAd createInterstitialAd(Activity activity, String platform, String placementId) {
        // checkNotNullParameter throws on a null argument straight away, so a null never reaches
        // getString or a constructor.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(platform, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(""));
        // Strings are matched in two steps: hashCode picks a case, then equals confirms the exact
        // text, because different strings can share a hash. For example, a platform whose hashCode
        // is 110546420 enters the second case, but it gets an ad only if equals also matches;
        // otherwise break falls through to the null return.
        switch (platform.hashCode()) {
            case -1378108603:
                if (platform.equals(StringDecoder.decode(""))) {
                    // The resource string goes straight into the constructor, without the non-null
                    // check that the next branch applies.
                    return new SlotOneInterstitialAd(activity, activity.getString(R.string.slot_one_app_id), placementId, "");
                }
                break;
            case 110546420:
                if (platform.equals(StringDecoder.decode(""))) {
                    // The app id is read from resources on every call, so whatever value the
                    // current resource configuration gives is the one used.
                    String appId = activity.getString(R.string.slot_two_app_id);
                    // Throws if getString returned null, so the constructor always receives a
                    // non-null app id.
                    Intrinsics.checkNotNullExpressionValue(appId, StringDecoder.decode(""));
                    return new SlotTwoInterstitialAd(activity, appId, placementId, "");
                }
                break;
            case 1080628670:
                if (platform.equals(StringDecoder.decode(""))) {
                    String appId = activity.getString(R.string.slot_three_app_id);
                    Intrinsics.checkNotNullExpressionValue(appId, StringDecoder.decode(""));
                    return new SlotThreeInterstitialAd(activity, appId, placementId, "");
                }
                break;
            case 1138387213:
                if (platform.equals(StringDecoder.decode(""))) {
                    return new SlotFourInterstitialAd(activity, activity.getString(R.string.slot_four_app_id), placementId, "");
                }
                break;
            case 1732951811:
                if (platform.equals(StringDecoder.decode(""))) {
                    String appId = activity.getString(R.string.slot_five_app_id);
                    Intrinsics.checkNotNullExpressionValue(appId, StringDecoder.decode(""));
                    return new SlotFiveInterstitialAd(activity, appId, placementId, "");
                }
                break;
        }
        // Reached for an unknown platform, or for a string whose hash matched a case but whose
        // equals check failed.
        return null;
    }

    /**
     * Handles one platform only, comparing the whole string with areEqual instead of using a hash
     * switch. Unlike the other methods, it reads no app id and forwards the platform string itself
     * to the adapter.
     */
    public final BaseNativeUnifiedAd createNativeUnifiedAd(Context context, String platform, String placementId) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(platform, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(""));
        // areEqual is null-aware equality, but platform has already been checked non-null, so this
        // acts as a plain string comparison.
        if (Intrinsics.areEqual(platform, StringDecoder.decode(""))) {
            return new TopOnNativeAdapter(context, platform, placementId, "");
        }
        return null;
    }

    /**
     * Builds a native express ad with the fixed pair (-1, -2) as its size in every branch. Use
     * createSizedNativeExpressAd when the caller needs to choose the dimensions.
     */
    public final BaseNativeExpressAd createNativeExpressAd(Activity activity, String platform, String placementId) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(platform, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(""));
        switch (platform.hashCode()) {
            case -1378108603:
                if (platform.equals(StringDecoder.decode(""))) {
                    // A new ADSize is built on every call, so no two ads share a size object.
                    ADSize expressSize = new ADSize(-1, -2);
                    String appId = activity.getString(R.string.slot_one_app_id);
                    Intrinsics.checkNotNullExpressionValue(appId, StringDecoder.decode(""));
                    return new SlotOneNativeExpressAd(activity, expressSize, appId, placementId, "");
                }
                break;
            case 110546420:
                if (platform.equals(StringDecoder.decode(""))) {
                    ADSize expressSize = new ADSize(-1, -2);
                    String appId = activity.getString(R.string.slot_two_app_id);
                    Intrinsics.checkNotNullExpressionValue(appId, StringDecoder.decode(""));
                    return new NativeExpressAdWrapper2(activity, expressSize, appId, placementId, "");
                }
                break;
            case 1080628670:
                if (platform.equals(StringDecoder.decode(""))) {
                    ADSize expressSize = new ADSize(-1, -2);
                    String appId = activity.getString(R.string.slot_three_app_id);
                    Intrinsics.checkNotNullExpressionValue(appId, StringDecoder.decode(""));
                    return new NativeExpressAdWrapper(activity, expressSize, appId, placementId, "");
                }
                break;
            case 1138387213:
                if (platform.equals(StringDecoder.decode(""))) {
                    ADSize expressSize = new ADSize(-1, -2);
                    String appId = activity.getString(R.string.slot_four_app_id);
                    Intrinsics.checkNotNullExpressionValue(appId, StringDecoder.decode(""));
                    return new SlotFourNativeExpressAd(activity, expressSize, appId, placementId, "");
                }
                break;
            case 1732951811:
                if (platform.equals(StringDecoder.decode(""))) {
                    ADSize expressSize = new ADSize(-1, -2);
                    String appId = activity.getString(R.string.slot_five_app_id);
                    Intrinsics.checkNotNullExpressionValue(appId, StringDecoder.decode(""));
                    return new BannerExpressAd(activity, expressSize, appId, placementId, "");
                }
                break;
        }
        // Null again for an unmatched platform; no default implementation is chosen.
        return null;
    }

    /**
     * Splash counterpart that takes only a Context, which is all getString needs. It uses the same
     * five-way dispatch and null fallback as the interstitial factory.
     */
    public final BaseSplashAd createSplashAd(Context context, String platform, String placementId) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(platform, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(""));
        switch (platform.hashCode()) {
            case -1378108603:
                if (platform.equals(StringDecoder.decode(""))) {
                    // The app id is passed without a non-null check, as in the first interstitial
                    // branch.
                    return new SlotOneSplashAd(context, context.getString(R.string.slot_one_app_id), placementId, "");
                }
                break;
            case 110546420:
                if (platform.equals(StringDecoder.decode(""))) {
                    String appId = context.getString(R.string.slot_two_app_id);
                    Intrinsics.checkNotNullExpressionValue(appId, StringDecoder.decode(""));
                    return new SlotTwoSplashAd(context, appId, placementId, "");
                }
                break;
            case 1080628670:
                if (platform.equals(StringDecoder.decode(""))) {
                    String appId = context.getString(R.string.slot_three_app_id);
                    Intrinsics.checkNotNullExpressionValue(appId, StringDecoder.decode(""));
                    return new GdtSplashAd(context, appId, placementId, "");
                }
                break;
            case 1138387213:
                if (platform.equals(StringDecoder.decode(""))) {
                    return new SlotFourSplashAd(context, context.getString(R.string.slot_four_app_id), placementId, "");
                }
                break;
            case 1732951811:
                if (platform.equals(StringDecoder.decode(""))) {
                    return new SlotFiveSplashAd(context, context.getString(R.string.slot_five_app_id), placementId, "");
                }
                break;
        }
        // Returns null when none of the five cases both hashes and equals.
        return null;
    }

    /**
     * Same dispatch as createNativeExpressAd, but it copies width and height from the caller's
     * AdSize into the SDK's ADSize and needs only a Context. For example, an AdSize of 300 by 250
     * becomes new ADSize(300, 250) for whichever platform matches.
     */
    public final BaseNativeExpressAd createSizedNativeExpressAd(Context context, String platform, String placementId, AdSize adSize) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(platform, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(""));
        // adSize is checked as well, because every branch calls its getters.
        Intrinsics.checkNotNullParameter(adSize, StringDecoder.decode(""));
        switch (platform.hashCode()) {
            case -1378108603:
                if (platform.equals(StringDecoder.decode(""))) {
                    // Width and height pass through unchanged; this code does no scaling or range
                    // check.
                    ADSize expressSize = new ADSize(adSize.getWidth(), adSize.getHeight());
                    String appId = context.getString(R.string.slot_one_app_id);
                    Intrinsics.checkNotNullExpressionValue(appId, StringDecoder.decode(""));
                    return new SlotOneSizedNativeExpressAd(context, expressSize, appId, placementId, "");
                }
                break;
            case 110546420:
                if (platform.equals(StringDecoder.decode(""))) {
                    ADSize expressSize = new ADSize(adSize.getWidth(), adSize.getHeight());
                    String appId = context.getString(R.string.slot_two_app_id);
                    Intrinsics.checkNotNullExpressionValue(appId, StringDecoder.decode(""));
                    return new SlotTwoSizedNativeExpressAd(context, expressSize, appId, placementId, "");
                }
                break;
            case 1080628670:
                if (platform.equals(StringDecoder.decode(""))) {
                    ADSize expressSize = new ADSize(adSize.getWidth(), adSize.getHeight());
                    String appId = context.getString(R.string.slot_three_app_id);
                    Intrinsics.checkNotNullExpressionValue(appId, StringDecoder.decode(""));
                    return new SlotThreeSizedNativeExpressAd(context, expressSize, appId, placementId, "");
                }
                break;
            case 1138387213:
                if (platform.equals(StringDecoder.decode(""))) {
                    ADSize expressSize = new ADSize(adSize.getWidth(), adSize.getHeight());
                    String appId = context.getString(R.string.slot_four_app_id);
                    Intrinsics.checkNotNullExpressionValue(appId, StringDecoder.decode(""));
                    return new SlotFourSizedNativeExpressAd(context, expressSize, appId, placementId, "");
                }
                break;
            case 1732951811:
                if (platform.equals(StringDecoder.decode(""))) {
                    ADSize expressSize = new ADSize(adSize.getWidth(), adSize.getHeight());
                    String appId = context.getString(R.string.slot_five_app_id);
                    Intrinsics.checkNotNullExpressionValue(appId, StringDecoder.decode(""));
                    return new SlotFiveSizedNativeExpressAd(context, expressSize, appId, placementId, "");
                }
                break;
        }
        // Null for an unmatched platform, just as in the other factory methods.
        return null;
    }

    /**
     * Builds the reward ad through the same hash-then-equals dispatch, with null when nothing
     * matches.
     */
    public final BaseRewardAd createRewardAd(Activity activity, String platform, String placementId) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(platform, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(""));
        switch (platform.hashCode()) {
            case -1378108603:
                if (platform.equals(StringDecoder.decode(""))) {
                    return new SlotOneRewardAd(activity, activity.getString(R.string.slot_one_app_id), placementId, "");
                }
                break;
            case 110546420:
                if (platform.equals(StringDecoder.decode(""))) {
                    String appId = activity.getString(R.string.slot_two_app_id);
                    Intrinsics.checkNotNullExpressionValue(appId, StringDecoder.decode(""));
                    return new SlotTwoRewardAd(activity, appId, placementId, "");
                }
                break;
            case 1080628670:
                if (platform.equals(StringDecoder.decode(""))) {
                    String appId = activity.getString(R.string.slot_three_app_id);
                    Intrinsics.checkNotNullExpressionValue(appId, StringDecoder.decode(""));
                    return new SlotThreeRewardAd(activity, appId, placementId, "");
                }
                break;
            case 1138387213:
                if (platform.equals(StringDecoder.decode(""))) {
                    // The app id is read here without the non-null check that the neighbouring
                    // branches apply.
                    String appId = activity.getString(R.string.slot_four_app_id);
                    return new SlotFourRewardAd(activity, appId, placementId, "");
                }
                break;
            case 1732951811:
                if (platform.equals(StringDecoder.decode(""))) {
                    return new SlotFiveRewardAd(activity, activity.getString(R.string.slot_five_app_id), placementId, "");
                }
                break;
        }
        // Reached when no platform case both hashes and equals.
        return null;
    }
}
