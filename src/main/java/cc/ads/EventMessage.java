/*
 * Mutable flag holder; success stays false until setSuccess is called.
 */
package cc.ads;

/**
 * EventBus message telling whether an operation succeeded.
 */
public class EventMessage {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
