package cc.ads;

/** EventBus event posted once the deep clean is over. */
public class CleanFinishEvent {
}
