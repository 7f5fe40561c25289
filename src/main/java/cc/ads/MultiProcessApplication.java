/*
 * Application base that, only in the process named after the package, builds subclass-supplied
 * ContextWrapper instances and keeps them. onCreate runs super.onCreate, then onPreLoad, then
 * compares the lazily computed process name with the package name. In the matching process it
 * constructs each class with the Application as its Context, stores the list through
 * setContextWrappers and calls onModulesLoaded. In other processes contextWrappers stays null. Any
 * Throwable from these steps propagates unchanged.
 */
package cc.ads;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 在主进程中按类实例化ContextWrapper的Application基类
 */
public abstract class MultiProcessApplication extends Application {

   /**
    * Computed on the first getValue and cached by Kotlin's lazy, whose default mode synchronizes
    * that first computation.
    */
   public final Lazy processName;
   public List<? extends ContextWrapper> contextWrappers;

   public MultiProcessApplication() {
      final class ProcessNameProvider extends Lambda<String> implements Function0<String> {
         ProcessNameProvider() {
            super(0);
         }

         @Override
         public final String invoke() {
            String pName;
            // API 28 and later use Application.getProcessName. Older versions reflectively call a
            // static no-argument method, whose class and method names are decoded at run time.
            if (Build.VERSION.SDK_INT >= 28) {
               pName = Application.getProcessName();
            } else {
               try {
                  Class<?> clazz = Class.forName(StringDecoder.decode(""));
                  Method method = clazz.getDeclaredMethod(StringDecoder.decode(""));
                  Object obj;
                  pName = (obj = method.invoke(null)) != null ? (String) obj : null;
                  // A null result is turned into an exception so the catch takes over. That
                  // fallback also covers a missing class or method, and returns the package name,
                  // which makes the process count as the main one.
                  if (pName == null) {
                     throw new NullPointerException(StringDecoder.decode(""));

                  }
               } catch (Throwable e) {
                  pName = MultiProcessApplication.this.getSelf().getPackageName();
               }
            }

            return pName;
         }
      }
      this.processName = LazyKt.lazy(new ProcessNameProvider());
   }

   /**
    * Throws if the cached name is null rather than returning null.
    */
   public final String getCurrentProcessName() {
      Object value = processName.getValue();
      Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(""));
      return (String) value;
   }

   /**
    * 在onPreLoad()回调后调用
    */
   public final void setContextWrappers(List<? extends ContextWrapper> cw) {
      // Null-checked, then the given list reference is stored.
      Intrinsics.checkNotNullParameter(cw, StringDecoder.decode(""));
      this.contextWrappers = cw;
   }

   @Override
   public void onCreate() {
      try {
         super.onCreate();
         Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
         onPreLoad();
         Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
         // Only the process whose name equals the package name loads modules; a process named like
         // "package:remote" skips straight to the final log.
         if (Intrinsics.areEqual(this.getCurrentProcessName(), this.getPackageName())) {
            Iterable collection = this.getModuleClasses();
            // Presized to the collection's size, or 10 when the Iterable is not a Collection.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
            Iterator i = collection.iterator();

            while (i.hasNext()) {
               Class clazz = (Class) i.next();
               // Each class must declare an accessible constructor taking a single Context;
               // otherwise reflection throws and onCreate rethrows it, and later classes are never
               // built.
               ContextWrapper instance = (ContextWrapper) clazz.getDeclaredConstructor(Context.class).newInstance((Context) this);
               destination.add(instance);
            }
            this.setContextWrappers((List) destination);
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
            onModulesLoaded();
         }
         Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
      } catch (Throwable t) {
         throw rethrow(t);
      }

   }

   /**
    * Gives the process-name lambda a way to reach the enclosing Application for its package name.
    */
   public final MultiProcessApplication getSelf() {
      return this;
   }

   /**
    * 在Application.onCreate中、实例化ContextWrapper之前回调
    */
   public abstract void onPreLoad();
   /**
    * @return 需要在主进程中实例化的ContextWrapper类
    */
   public abstract List<Class<? extends ContextWrapper>> getModuleClasses();
   /**
    * 在所有ContextWrapper实例化完成后回调
    */
   public abstract void onModulesLoaded();

   // 不经声明地重新抛出受检异常
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked at run time, so the original Throwable escapes as-is. The
      // RuntimeException return type only lets callers write throw rethrow(t).
      throw (T) thrown;
   }

}
