package cc.ads;

/**
 * The request a {@link DataLoader} load answers to: it comes back with the result in {@link DataResult#getCallback()}.
 */
public interface DataCallback {
}
