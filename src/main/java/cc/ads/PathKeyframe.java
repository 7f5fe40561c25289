package cc.ads;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

public class PathKeyframe extends md0<PointF> {

    @Nullable
    public Path path;

    public final md0<PointF> keyframe;

    public PathKeyframe(hg0 composition, md0<PointF> keyframe) {
        super(composition, keyframe.b, keyframe.c, keyframe.d, keyframe.e,
                keyframe.f, keyframe.g, keyframe.h);
        this.keyframe = keyframe;
        computePath();
    }

    public void computePath() {
        boolean pointsEqual = this.c != null && this.b != null && this.b.equals(this.c.x, this.c.y);
        if (this.b == null || this.c == null || pointsEqual) {
            return;
        }

        PointF cp0 = this.b;
        PointF cp1 = this.c;
        path = jm1.d(cp0, cp1, keyframe.o, keyframe.p);
    }

    @Nullable
    public Path getPath() {
        return path;
    }
}
