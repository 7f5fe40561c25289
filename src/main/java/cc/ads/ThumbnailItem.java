/*
 * Holds a photo path and a selection flag. The path is fixed, only the selection can change later,
 * and the binder reads the flag to pick the frame colour.
 */
package cc.ads;

/** A photo of the photo magnifier's thumbnail strip; the selected one is shown large. */
public final class ThumbnailItem {
    private final String path;
    private boolean selected;

    public ThumbnailItem(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
