/*
 * Animates between two 3x3 matrices by interpolating each of the nine values, after first writing
 * the fraction into button.p. The same arrays and result Matrix are reused on every call, so the
 * next evaluate() overwrites the Matrix that was returned.
 */
package ir.tapsell.plus;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

// TypeEvaluator that interpolates matrices element by element and stores the fraction on the button
public final class MatrixEvaluator implements TypeEvaluator {
    public final com.google.android.material.floatingactionbutton.c button;
    public final float[] startValues;
    public final float[] endValues;
    public final Matrix result;

    public MatrixEvaluator(final com.google.android.material.floatingactionbutton.c button) {
        this.button = button;
        // Nine slots match the 3x3 values that Matrix.getValues and setValues use.
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.result = new Matrix();
    }

    @Override
    public Object evaluate(final float t, final Object o, final Object o2) {
        final Matrix matrix = (Matrix)o;
        final Matrix matrix2 = (Matrix)o2;
        this.button.p = t;
        matrix.getValues(this.startValues);
        matrix2.getValues(this.endValues);
        // endValues is overwritten in place and becomes the output, so no separate array is
        // allocated per frame.
        for (int i = 0; i < 9; ++i) {
            final float[] endValues = this.endValues;
            final float n = endValues[i];
            final float[] startValues = this.startValues;
            endValues[i] = ListElementAccess.interpolate(n, startValues[i], t, startValues[i]);
        }
        final Matrix result = this.result;
        result.setValues(this.endValues);
        // Callers must copy the result if they keep it beyond the next frame.
        return result;
    }
}
