/*
 * Accepts values of type S one at a time through emit.
 */
package cc.ads;

public interface Emitter<S> {
    void emit(S key);
}
