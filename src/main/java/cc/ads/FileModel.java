package cc.ads;

/**
 * Model of the QQ file pages' presenters (they read the files directly).
 */
public class FileModel extends BaseModel {
}
