package cc.ads;

/** Marker of the app's screens (activities, fragments, dialogs) and the views their presenters drive. */
public interface BaseView {
}
