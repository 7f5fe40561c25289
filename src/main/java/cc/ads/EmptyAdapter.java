/*
 * Subclass of BaseAdapter that adds nothing and relies only on inherited behaviour.
 */
package cc.ads;

public class EmptyAdapter extends BaseAdapter {
}
