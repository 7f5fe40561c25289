package cc.ads;

/**
 * Model of the clean screens' presenters.
 */
public class CleanModel extends BaseModel {
}
