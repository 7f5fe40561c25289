/*
 * Initializes the Kuaishou ad SDK once per distinct app id, keeping the last id in a static field
 * so a repeat call with the same id is skipped. Any failure resets the stored id to an empty
 * string, so a later call with a non-empty id tries again.
 */
package cc.ads;

import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

/**
 * 快手联盟sdk
 */
public class KsSdkInitializer {
   public static String ksCustomApplicationId;

   public KsSdkInitializer() {
   }

   /**
    * 按appId初始化快手SDK，appId与上次相同时不重复初始化
    */
   public static void init(String appId) {
      try {
         // A null or empty id returns without changing the stored id.
         if (TextUtils.isEmpty(appId)) {
            return;
         }

         if (!TextUtils.equals(ksCustomApplicationId, appId)) {
            // Stored before the SDK call; the catch blocks undo it if initialization throws.
            ksCustomApplicationId = appId;

            try {
               String appName = AppInfo.getAppName();
               KsAdSDK.init(ContextHolder.getContext(), new SdkConfig.Builder().appId(appId).appName(appName).showNotification(true).debug(false).build());
            } catch (Exception e) {
               ksCustomApplicationId = "";
            }
         }
      } catch (Exception e) {
         ksCustomApplicationId = "";
      } catch (Throwable e) {
         ksCustomApplicationId = "";
      }

   }
}
