package cc.ads;

/**
 * Model of the phone cooling screen (its presenter reads the device directly).
 */
public class CoolingModel extends BaseModel {
}
