/*
 * Pairs a fixed icon, name and channel with a scan state that moves on through setState.
 */
package cc.ads;

/**
 * One checked item of the payment and account checks: icon, name, channel and scan state.
 */
public final class PayItem {

    private final int iconRes;
    private final String name;
    private final PayChannel channel;
    /**
     * Every item starts in WAITING, because the constructor takes no state.
     */
    private ScanState state = ScanState.WAITING;

    public PayItem(int iconRes, String name, PayChannel channel) {
        this.iconRes = iconRes;
        this.name = name;
        this.channel = channel;
    }

    public String getName() {
        return name;
    }

    public ScanState getState() {
        return state;
    }

    public void setState(ScanState state) {
        this.state = state;
    }
}
