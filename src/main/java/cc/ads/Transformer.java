package cc.ads;

public interface Transformer<Upstream, Downstream> {
    /**
     * Transforms the upstream source.
     * @param upstream the source to transform
     * @return the transformed source
     */
    FlowSource<Downstream> transform(Source<Upstream> upstream);
}
