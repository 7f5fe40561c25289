package cc.ads;

/**
 * Base of the presenters' models.
 */
public class BaseModel {
}
