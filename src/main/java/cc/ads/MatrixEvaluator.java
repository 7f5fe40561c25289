/*
 * Animates between two Matrix values by linearly interpolating each of the nine entries.
 */
package cc.ads;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {
    public final Matrix tempMatrix = new Matrix();
    public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];

    @NonNull
    @Override
    public Matrix evaluate(float fraction, @NonNull Matrix startValue, @NonNull Matrix endValue) {
        startValue.getValues(startValues);
        endValue.getValues(endValues);

        // Each result overwrites endValues in place as start + (end - start) * fraction. For
        // example, 0 to 10 at fraction 0.25 gives 2.5.
        for (int i = 0; i < 9; i++) {
            float diff = endValues[i] - startValues[i];
            endValues[i] = startValues[i] + (diff * fraction);
        }
        tempMatrix.setValues(endValues);

        // The same tempMatrix instance is returned on every call, and the next call overwrites it.
        return tempMatrix;
    }
}
