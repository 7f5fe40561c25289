package cc.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PreferenceUtils {
   public PreferenceUtils() {
   }

   /**
    * Convenience function to get the default SharedPreferences.
    */
   public static SharedPreferences getDefaultPrefs(Context context) {
      String name = getDefaultPrefsName(context);
      return SharedPrefsFactory.get(context, name);
   }

   public static String getDefaultPrefsName(Context context) {
      return context.getPackageName() + "_preferences";
   }

   /**
    * Convenience function to get the default SharedPreferences for an activity.
    */
   public static SharedPreferences getActivityPrefs(Activity activity, int mode) {
      Context context = activity.getApplicationContext();
      return getNamedPrefs(context, activity.getLocalClassName(), mode);
   }

   /**
    * Convenience function to get a SharedPreferences object with context and name.
    */
   public static SharedPreferences getNamedPrefs(Context context, String name, int mode) {
      return SharedPrefsFactory.get(context, TextUtils.isEmpty(name) ? "null" : name);
   }
}
