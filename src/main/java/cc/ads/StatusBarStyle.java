/*
 * A marker type for a screen's status bar choice; Default is the only variant and carries no
 * settings.
 */
package cc.ads;

/** How a screen wants its status bar drawn (see ToolbarProvider.attachStyle). */
public class StatusBarStyle {

    public static class Default extends StatusBarStyle {
        public static StatusBarStyle create() {
            return new Default();
        }
    }
}
