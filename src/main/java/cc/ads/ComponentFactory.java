package cc.ads;

/** Marks the factories that build a screen's presenter or model from its activity. */
public interface ComponentFactory {
}
