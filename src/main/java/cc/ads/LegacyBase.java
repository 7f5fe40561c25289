/*
 * Deprecated subclass of EmptyBase that declares no members of its own.
 */
package cc.ads;

@Deprecated
public class LegacyBase extends EmptyBase {
}
