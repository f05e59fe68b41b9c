/*
 * Deferred action whose behaviour is picked by kind. Kind 0 calls startSettling on a
 * BottomSheetBehavior for the stored view. Kinds 1 and 2 and any other value upload a GL uniform
 * after calling ensureInitialized on the target program. Because the uniform uploads are GLES20
 * calls, those kinds must run on a thread with a current GL context.
 */
package ir.tapsell.plus;

import android.graphics.PointF;
import android.opengl.GLES20;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.nio.FloatBuffer;

public final class GlUniformRunnable implements Runnable {
    public final Object target;
    /**
     * For kind 0 this holds the int handed to startSettling, not a uniform location.
     */
    public final int uniformLocation;
    /**
     * Holds a View for kind 0, a float array for kind 1, a PointF for kind 2, and a float array of
     * at least 16 values for any other kind.
     */
    public final Object values;
    public final int kind;

    public GlUniformRunnable(final Object target, final Object values, final int uniformLocation, final int kind) {
        this.kind = kind;
        this.target = target;
        this.values = values;
        this.uniformLocation = uniformLocation;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((BottomSheetBehavior)this.target).startSettling((View)this.values, this.uniformLocation, false);
                break;
            }
            default: {
                ((ColorMatrixProgram)this.target).ensureInitialized();
                // Uploads one 4x4 matrix, untransposed, read from offset 0 of the array.
                GLES20.glUniformMatrix4fv(this.uniformLocation, 1, false, (float[])this.values, 0);
                break;
            }
            case 2: {
                ((ShaderProgram)this.target).ensureInitialized();
                final PointF pointF = (PointF)this.values;
                // The PointF is copied into a fresh two-element array on each run, so the uniform
                // gets the point's value at run time.
                GLES20.glUniform2fv(this.uniformLocation, 1, new float[] { pointF.x, pointF.y }, 0);
                break;
            }
            case 1: {
                ((GlFilterProgram)this.target).ensureInitialized();
                // Uploads one vec3 from the first three floats of the wrapped array.
                GLES20.glUniform3fv(this.uniformLocation, 1, FloatBuffer.wrap((float[])this.values));
                break;
            }
        }
    }

    /**
     * Same fields as the other constructor with the argument order swapped; kind still chooses the
     * branch in run.
     */
    public GlUniformRunnable(final ShaderProgram target, final int uniformLocation, final float[] values, final int kind) {
        this.kind = kind;
        this.target = target;
        this.uniformLocation = uniformLocation;
        this.values = values;
    }
}
