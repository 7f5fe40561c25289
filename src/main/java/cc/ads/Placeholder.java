/*
 * Empty class with no members, holding no state or behavior.
 */
package cc.ads;

public class Placeholder {}
