package cc.ads;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
