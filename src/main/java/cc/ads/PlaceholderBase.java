/*
 * Subclass of BaseModel that declares no members of its own.
 */
package cc.ads;

public class PlaceholderBase extends BaseModel {
}
