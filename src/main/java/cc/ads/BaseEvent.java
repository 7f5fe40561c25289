package cc.ads;

/**
 * Base of the EventBus events the clean screens subscribe to.
 */
public class BaseEvent {
}
