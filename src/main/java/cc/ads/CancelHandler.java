/*
 * Bridges a job's cancellation to its owner: tryCancel cancels the job, and the cancel callback
 * removes the job from the owner.
 */
package cc.ads;

public final class CancelHandler extends CancelHandlerBase implements CancelCallback {
    public final CancellableOwner owner;

    public CancelHandler(CancellableOwner cancellableOwner) {
        this.owner = cancellableOwner;
    }

    @Override
    public boolean tryCancel(Throwable th) {
        return getJob().cancelJob(th);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Throwable, so any other non-null type throws ClassCastException.
        handleCancel((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public void handleCancel(Throwable th) {
        this.owner.remove(getJob());
    }
}
