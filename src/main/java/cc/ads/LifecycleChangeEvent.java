package cc.ads;

/**
 * Posted on the EventBus when the app comes back to the front, so that the pages refresh their state.
 */
public final class LifecycleChangeEvent {
}
