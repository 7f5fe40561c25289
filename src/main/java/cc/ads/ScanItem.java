/*
 * The icon and name are fixed at construction, and the scan state is changed later through
 * setState.
 */
package cc.ads;

/**
 * One line of a scan list: icon, name and its scan state.
 */
public final class ScanItem {

    private final int iconRes;
    private final String name;
    /**
     * Unlike PayItem, the first state comes from the constructor, and it may be null.
     */
    private ScanState state;

    public ScanItem(int iconRes, String name, ScanState state) {
        this.iconRes = iconRes;
        this.name = name;
        this.state = state;
    }

    public int getIconRes() {
        return iconRes;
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
