package cc.ads;

/** Base of the app's adapters ({@link EmptyAdapter} adds nothing to it). */
public class BaseAdapter {
}
