/*
 * Unchecked exception with only the implicit constructor, so it has no message or cause.
 */
package cc.ads;

public class UnhandledException extends RuntimeException {
}
