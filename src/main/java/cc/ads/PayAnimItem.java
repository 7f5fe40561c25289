/*
 * Holds one segment's label, its start and end frames and its repeat count. Only the repeat count
 * can change after construction.
 */
package cc.ads;

/**
 * A segment of the payment-check animation for one installed payment app: its text, frames and repeats.
 */
public final class PayAnimItem {

    private final String text;
    private final int startFrame;
    private final int endFrame;
    /**
     * Left mutable so a caller can change how often the segment plays after the item is built. The
     * frames are not checked against each other.
     */
    private int repeatCount;

    public PayAnimItem(String text, int startFrame, int endFrame, int repeatCount) {
        this.text = text;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.repeatCount = repeatCount;
    }

    public String getText() {
        return text;
    }

    public int getStartFrame() {
        return startFrame;
    }

    public int getEndFrame() {
        return endFrame;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }
}
