package cc.ads;

public abstract class ErrorHandler extends BaseTask
        implements ThrowableConsumer<Throwable, UnitResult> {

    public abstract void handleError(Throwable throwable);
}
