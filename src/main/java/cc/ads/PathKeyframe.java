/*
 * Wraps a position keyframe and, once at construction, builds the path from its start point to its
 * end point through the keyframe's two path control points. The path stays null when either
 * endpoint is missing or both points are the same.
 */
package cc.ads;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

public class PathKeyframe extends Keyframe<PointF> {

    @Nullable
    public Path path;

    public final Keyframe<PointF> keyframe;

    public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator,
                keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        // Kept so computePath can read pathCp1 and pathCp2 from the original keyframe.
        this.keyframe = keyframe;
        computePath();
    }

    public void computePath() {
        // Compares the start point with the end point's coordinates; for example, start (10,20)
        // and end (10,20) produce no path.
        boolean pointsEqual = this.endValue != null && this.startValue != null && this.startValue.equals(this.endValue.x, this.endValue.y);
        if (this.startValue == null || this.endValue == null || pointsEqual) {
            return;
        }

        PointF cp0 = this.startValue;
        PointF cp1 = this.endValue;
        path = Utils.createPath(cp0, cp1, keyframe.pathCp1, keyframe.pathCp2);
    }

    @Nullable
    public Path getPath() {
        return path;
    }
}
