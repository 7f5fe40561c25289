package cc.ads;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public interface Transformer<Upstream, Downstream> {
    /**
     * Transforms the upstream source.
     * @param upstream the source to transform
     * @return the transformed source
     */
    ObservableSource<Downstream> transform(Observable<Upstream> upstream);
}
