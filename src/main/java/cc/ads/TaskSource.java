/*
 * Implementations keep a read position: next moves it forward and reset moves it back to the
 * start.
 */
package cc.ads;

/**
 * A queue of recommendations read one by one: next() gives the next item, or null at the end; reset() starts over.
 */
public interface TaskSource {
    void reset();

    CleanItem next();
}
