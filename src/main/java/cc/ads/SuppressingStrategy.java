/*
 * Attaches s as a suppressed exception of e after null-checking both; addSuppressed throws
 * IllegalArgumentException if both are the same object.
 */
package cc.ads;

public class SuppressingStrategy extends SuppressionHelper {

   @Override
   public void suppress(Throwable e, Throwable s) {
      Preconditions.checkNotNullParameter(e, "cause");
      Preconditions.checkNotNullParameter(s, "exception");
      e.addSuppressed(s);
   }

}
