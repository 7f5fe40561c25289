package cc.ads;

/**
 * Base of the helpers a presenter works with besides its view.
 */
public class BaseComponent {
}
