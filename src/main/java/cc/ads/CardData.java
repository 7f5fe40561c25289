package cc.ads;

/** The data a {@link BaseCard} takes its tags from. */
public interface CardData {
}
