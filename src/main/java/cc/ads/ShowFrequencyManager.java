/*
 * Keeps per-type show counters and timestamps through ScaleProvider, with one instance created by
 * the holder class's initialization on the first getInstance call.
 */
package cc.ads;

import android.text.TextUtils;

import com.google.gson.Gson;

public class ShowFrequencyManager {
    public static class InstanceHolder {
        public static ShowFrequencyManager instance = new ShowFrequencyManager();
    }

    public static ShowFrequencyManager getInstance() {
        return InstanceHolder.instance;
    }

    public void recordShow(int relyType) {
        // Types without a key get an empty string, so nothing is read or written for them.
        String key = getRequestTimeKey(relyType);
        if (!TextUtils.isEmpty(key)) {
            String processedShowEntityStr = ScaleProvider.getKeyedString(key);
            ShowRecord processedShowEntity;
            // The first show creates a fresh record with count 1; later shows parse the stored
            // JSON and add one, so a stored count of 2 becomes 3.
            if (TextUtils.isEmpty(processedShowEntityStr)) {
                processedShowEntity = new ShowRecord();
                processedShowEntity.setCount(1);
            } else {
                processedShowEntity = new Gson().fromJson(processedShowEntityStr, ShowRecord.class);
                processedShowEntity.setCount(processedShowEntity.getCount() + 1);
            }
            // The time is refreshed on every show before the record is written back as JSON.
            processedShowEntity.setTime(System.currentTimeMillis());
            ScaleProvider.saveKeyedStringApply(
                    key,
                    new Gson().toJson(processedShowEntity)
            );
        }
    }

    public final String getRequestTimeKey(int relyType) {
        // Only types 1, 2, 9 and 6 have a case; any other value falls through to the empty string.
        switch (relyType) {
            case 1:
                return StringDecoder.decode("");
            case 2:
                return StringDecoder.decode("");
            case 9:
                return StringDecoder.decode("");
            case 6:
                return StringDecoder.decode("");
        }
        return "";
    }

    public void recordShowTime(int relyType) {
        if (!TextUtils.isEmpty(getRequestTimeKey(relyType))) {
            // One timestamp is saved no matter which known type triggered it.
            ScaleProvider.saveTimestamp(System.currentTimeMillis());
        }
    }

    public void saveSlotTime(String posId) {
        ScaleProvider.saveKeyedTimestamp(posId, System.currentTimeMillis());
    }
}
