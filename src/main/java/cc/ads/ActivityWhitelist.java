/*
 * Decides whether an Activity belongs to a fixed set of ad-SDK and loader-proxy Activity classes.
 * isTopActivityWhitelisted asks ActivityTracker for the current Activity and, if there is one,
 * hands it to isWhitelisted. isWhitelisted walks the list from getActivityClasses and compares
 * class names. The list is rebuilt on every call and the class keeps no state besides the shared
 * INSTANCE, so the methods can be called in any order.
 */
package cc.ads;

import android.app.Activity;

import com.baidu.mobads.sdk.api.AppActivity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.kwad.sdk.api.proxy.app.AdWebViewActivity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;
import com.qihoo.loader.proxy.A$1;
import com.qihoo.loader.proxy.B$1;
import com.qihoo.loader.proxy.B$2;
import com.qihoo.loader.proxy.B$3;
import com.qihoo.loader.proxy.B$4;
import com.qihoo.loader.proxy.B$5;
import com.qihoo.loader.proxy.C$1;
import com.qihoo.loader.proxy.C$2;
import com.qihoo.loader.proxy.C$3;
import com.qihoo.loader.proxy.C$4;
import com.qihoo.loader.proxy.C$5;
import com.qihoo.loader.proxy.D$1;
import com.qihoo.loader.proxy.D$2;
import com.qihoo.loader.proxy.D$3;
import com.qihoo.loader.proxy.D$4;
import com.qihoo.loader.proxy.D$5;
import com.qq.e.ads.ADActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.solroto.adsdk.news.ESActivity;
import com.solroto.adsdk.news.HRActivity;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 判断当前Activity是否属于下列Activity类之一
 */
public final class ActivityWhitelist {

   /**
    * Shared singleton; the class has no fields, so every instance would behave the same.
    */
   public static final ActivityWhitelist INSTANCE = new ActivityWhitelist();

   /**
    * Builds the list anew on each call. Entry order has no effect on results, because
    * isWhitelisted only asks whether any entry matches.
    */
   public final List<Class<?>> getActivityClasses() {
      return CollectionsKt.listOf(
              A$1.class, B$1.class,
              B$2.class, B$3.class, B$4.class, B$5.class,
              C$1.class, C$2.class, C$3.class, C$4.class, C$5.class,
              D$1.class, D$2.class, D$3.class, D$4.class, D$5.class,

              HRActivity.class, ESActivity.class,
              AppActivity.class,
              TTDelegateActivity.class,
              DownloadTaskDeleteActivity.class,

              Stub_Activity.class,
              Stub_SingleTask_Activity.class,
              Stub_SingleTask_Activity_T.class,
              Stub_Standard_Activity.class,
              Stub_Standard_Activity_T.class,
              Stub_Standard_Landscape_Activity.class,
              Stub_Standard_Portrait_Activity.class,

              ADActivity.class,
              PortraitADActivity.class,
              LandscapeADActivity.class,
              RewardvideoPortraitADActivity.class,
              RewardvideoLandscapeADActivity.class,

              AdWebViewActivity.class,
              KsRewardVideoActivity.class
      );
   }

   /**
    * Returns false when the tracker reports no current Activity, so callers cannot tell "no
    * Activity" apart from "not listed".
    */
   public final boolean isTopActivityWhitelisted() {
      Activity currentActivity = ActivityTracker.getCurrentActivity();
      if (currentActivity == null) {
         return false;
      }
      return isWhitelisted(currentActivity);
   }

   /**
    * Matches by the getName() string, not by Class identity or isInstance. A subclass of a listed
    * Activity therefore does not match, while a same-named class from another class loader does.
    * Example: a current PortraitADActivity stops the loop at that entry and returns true; any
    * unlisted Activity runs past all entries and returns false.
    */
   public final boolean isWhitelisted(Activity currentActivity) {
      // The Kotlin check throws if currentActivity is null; the decoded string only names the
      // parameter in that exception's message.
      Intrinsics.checkNotNullParameter(currentActivity, StringDecoder.decode(""));
      List<Class<?>> classes = this.getActivityClasses();
      boolean matched = false;

      Iterator iterator;
      Class clazz;
      // An empty list yields false without creating an iterator.
      if ((classes instanceof Collection) && ((Collection)classes).isEmpty()) {
         return matched;
      } else {
         iterator = classes.iterator();

         // Advances until an entry's name equals the Activity's class name; running out of entries
         // returns false.
         do {
            if (!iterator.hasNext()) {
               return matched;
            }

            clazz = (Class)iterator.next();
         } while(!Intrinsics.areEqual(clazz.getName(), currentActivity.getClass().getName()));

         // Reached only after a name match has ended the loop.
         matched = true;
         return matched;
      }
   }
}
