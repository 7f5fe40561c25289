/*
 * Shared Boolean callback that ignores its argument and returns Unit. Its single INSTANCE is
 * created in the static initializer and can be passed wherever a result callback is required but
 * none is wanted.
 */
package cc.ads;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanCallback extends Lambda implements Function1 {
   public static final NoOpBooleanCallback INSTANCE;

   public final void accept(boolean value) {
   }

   public NoOpBooleanCallback() {
      super(1);
   }

   static {
      NoOpBooleanCallback instance = new NoOpBooleanCallback();
      INSTANCE = instance;
   }

   @Override
   public Object invoke(Object value) {
      this.accept((Boolean) value);
      return Unit.INSTANCE;
   }
}
