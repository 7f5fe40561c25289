/*
 * Immutable: the text is fixed at construction and returned unchanged by getText.
 */
package cc.ads;

/** EventBus event carrying the text to show for the finished clean. */
public class CleanTextEvent {
    private final String text;

    public CleanTextEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
