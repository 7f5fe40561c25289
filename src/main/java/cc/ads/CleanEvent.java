/*
 * Title and integer type are filled through setters before the event is posted.
 */
package cc.ads;

/**
 * Posted on the EventBus when a clean has finished.
 */
public class CleanEvent {

    private String title;
    private int type;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
