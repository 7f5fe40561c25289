/*
 * Abstract base with no members; subclasses inherit only Object behaviour.
 */
package cc.ads;

public abstract class EmptyBase {
}
