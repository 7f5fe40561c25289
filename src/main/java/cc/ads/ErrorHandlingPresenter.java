package cc.ads;

public class ErrorHandlingPresenter extends ScopeBase<Unit> {
    public ErrorHandlingPresenter(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, true, z);
    }

    @Override
    public boolean handleError(Throwable th) {
        CoroutineExceptions.handleUncaught(getContext(), th);
        return true;
    }
}
