package cc.ads;

public interface HeapNode {
    int getIndex();

    Node<?> getNode();

    void setIndex(int i);

    void setNode(Node<?> node);
}
