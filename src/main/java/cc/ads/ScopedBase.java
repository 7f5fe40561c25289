/*
 * Abstract base that is both an RxJava Observable and Observer of T.
 */
package cc.ads;
import io.reactivex.Observer;
import io.reactivex.Observable;

public abstract class ScopedBase<T> extends Observable<T> implements Observer<T> {
}
