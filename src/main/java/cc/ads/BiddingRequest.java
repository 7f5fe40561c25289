/*
 * Gathers bid parameters for one ad request. The constructor reads app_id, slot_id and size from
 * the request's params JSON, and it takes the network firm id from the request and a token from
 * the provider. buildRequestJson then adds these values to the base class's JSON. Width and height
 * are parsed and sent only for adType "2".
 */
package cc.ads;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

public final class BiddingRequest extends BaseBidRequest {
    public String appId;

    public String biddingToken;

    public int height = 0;

    public int networkFirmId;

    public String slotId;

    public int width = 0;

    public BiddingRequest(Context context, String adType, AdRequestInfo adRequestInfo, BiddingTokenProvider provider) {
        super(adType, adRequestInfo);
        try {
            // Looper.prepare throws if this thread already has a looper; that is ignored, so the
            // constructor also works on the main thread or on a thread used before.
            Looper.prepare();
        } catch (Throwable th) {
        }
        // Fields are set in order and any exception is swallowed, so a failure part-way keeps the
        // fields already set; width and height stay 0 unless parsing succeeds.
        try {
            JSONObject jSONObject = new JSONObject(adRequestInfo.getParamsJson());
            String string = jSONObject.optString("app_id");
            String string2 = jSONObject.optString("slot_id");
            String string3 = jSONObject.optString("size");
            this.appId = string;
            this.slotId = string2;
            this.networkFirmId = adRequestInfo.getNetworkFirmId();
            this.biddingToken = provider.getBiddingToken(context);
            if (adType.equals("2") && !TextUtils.isEmpty(string3)) {
                // Example: "320x50" gives width 320 and height 50. "320x50x2" splits into three
                // parts and is ignored. "320xab" sets width 320 and then throws, leaving height at
                // 0.
                String[] split = string3.split("x");
                if (split.length == 2) {
                    this.width = Integer.parseInt(split[0]);
                    this.height = Integer.parseInt(split[1]);
                }
            }
        } catch (Exception e) {
        }
    }

    public final String getSlotId() {
        return this.slotId;
    }

    @Override
    public final JSONObject buildRequestJson() {
        JSONObject jSONObject = null;
        // If the base build throws, null is returned; a failure after that returns the base JSON
        // with only the keys put so far.
        try {
            jSONObject = super.buildRequestJson();
            jSONObject.put("app_id", this.appId);
            jSONObject.put("unit_id", this.slotId);
            jSONObject.put("nw_firm_id", this.networkFirmId);
            jSONObject.put("buyeruid", this.biddingToken);
            if (TextUtils.equals(adType, "2")) {
                jSONObject.put("ad_width", this.width);
                jSONObject.put("ad_height", this.height);
            }
        } catch (Throwable th) {
        }
        return jSONObject;
    }
}
