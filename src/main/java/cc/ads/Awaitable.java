package cc.ads;

public interface Awaitable<T> extends Suspendable {
    Object await(Continuation<? super T> continuation);
}
