/*
 * Attaches one throwable to another as suppressed through Throwable.addSuppressed, which is found
 * by reflection. ThrowableMethods scans the public methods of Throwable once, during class
 * initialisation, and keeps the first match or null. suppress does nothing when no method was
 * found. Otherwise it invokes the method, and any failure, including a checked reflection
 * exception, is rethrown unchanged without being declared.
 */
package cc.ads;

import java.lang.reflect.Method;

public class SuppressionHelper {
    
    public BaseHandler createHandler() { return new DefaultHandler(); }
    
    /** Looks up the suppression methods of {@link Throwable} reflectively. */
    public static final class ThrowableMethods {

        public static final Method addSuppressedMethod;
    
        static {
            new ThrowableMethods();
            Method found;
            Method[] throwableMethods = Throwable.class.getMethods();
            int index = 0;
            int length = throwableMethods.length;

            // Linear search that stops at the first matching method; found is null only when the
            // scan runs past the end.
            while (true) {
                if (index >= length) {
                    found = null;
                    break;
                }

                found = throwableMethods[index];
                boolean matches;
                if ("addSuppressed".equals(found.getName())) {
                    Class[] parameterTypes = found.getParameterTypes();
                    // A method matches only when ArrayUtils.singleOrNull of its parameter types
                    // equals Throwable.class.
                    matches = Throwable.class.equals(ArrayUtils.singleOrNull(parameterTypes));
                } else {
                    matches = false;
                }
                if (matches) {
                    break;
                }
                ++index;
            }

            addSuppressedMethod = found;

            for (Method method : throwableMethods) {
                if ("getSuppressed".equals(method.getName())) {
                    break;
                }
            }
        }
    
    }
    
    public void suppress(Throwable cause, Throwable exception) {
        try {
            Method addSuppressedMethodFunction = SuppressionHelper.ThrowableMethods.addSuppressedMethod;
            if (addSuppressedMethodFunction != null) {
                // A null cause makes invoke throw NullPointerException, which the catch below
                // passes on through rethrow.
                addSuppressedMethodFunction.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached. It exists only so the
            // compiler sees the method end abruptly. An exception thrown inside addSuppressed
            // arrives wrapped in InvocationTargetException, and it is that wrapper that is
            // rethrown.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original object is thrown whatever its type, and
        // callers need not declare checked exceptions.
        throw (T) thrown;
    }
}
