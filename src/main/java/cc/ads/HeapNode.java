/*
 * Lets a node record its index and its owning ThreadSafeHeap.
 */
package cc.ads;
import kotlinx.coroutines.internal.ThreadSafeHeap;

public interface HeapNode {
    int getIndex();

    ThreadSafeHeap<?> getNode();

    void setIndex(int i);

    void setNode(ThreadSafeHeap<?> node);
}
