package cc.ads;

public abstract class ScopedBase<T> extends ObservableBase<T> implements Observer2<T> {
}
