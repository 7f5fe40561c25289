/*
 * Immutable holder for one Lottie mask: its combine mode, the animatable shape it uses, an
 * animatable integer value and an inverted flag. All four are fixed in the constructor and read
 * back through getters.
 */
package cc.ads;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;

/**
 * 遮罩层配置类
 */
public class MaskConfig {

    /**
     * 遮罩层模式
     */
    public enum MaskMode {
        /**
         * 添加模式
         */
        MASK_MODE_ADD,
        /**
         * 相减模式
         */
        MASK_MODE_SUBTRACT,
        /**
         * 相交模式
         */
        MASK_MODE_INTERSECT,
        /**
         * 空模式
         */
        MASK_MODE_NONE;
    }

    /**
     * Stored exactly as passed, with no null checks; the getters return these same references.
     */
    public final MaskMode mode;
    public final AnimatableShapeValue source;
    public final AnimatableIntegerValue target;
    public final boolean inverted;

    public MaskConfig(MaskMode maskMode, AnimatableShapeValue source, AnimatableIntegerValue target, boolean inverted) {
        this.mode = maskMode;
        this.source = source;
        this.target = target;
        this.inverted = inverted;
    }

    public MaskMode getMode() {
        return mode;
    }

    public AnimatableShapeValue getSource() {
        return source;
    }

    public AnimatableIntegerValue getTarget() {
        return target;
    }

    public boolean isInverted() {
        return inverted;
    }
}
