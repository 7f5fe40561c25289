/*
 * Exposes its fields through getters; toString prints all three, for example
 * CleanFinishEvent{type=null, state=0, value=0} when none has been set.
 */
package cc.ads;

/**
 * Posted on EventBus when a clean function finishes: which one (type), its state (0 idle, 2 done) and a value.
 */
public class CleanFinishEvent {
    private String type;
    private int state;
    private int value;

    public String getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "CleanFinishEvent{type=" + type + ", state=" + state + ", value=" + value + '}';
    }
}
