package cc.ads;

/**
 * Posted on the EventBus when one-key accelerate is opened from the clean home.
 */
public class OneKeySpeedEvent {
}
