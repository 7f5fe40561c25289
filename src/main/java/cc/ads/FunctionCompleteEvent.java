/*
 * An immutable event whose code is set once in the constructor, so subscribers tell the finished
 * functions apart by comparing getCode.
 */
package cc.ads;

/**
 * Posted on the EventBus when a function (virus scan, payment check, ...) has finished; the code names it.
 */
public final class FunctionCompleteEvent {

    private final int code;
    private String type;

    public FunctionCompleteEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getType() {
        return type;
    }
}
