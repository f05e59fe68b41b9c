/*
 * GLSurfaceView that can be built from XML attributes. Its onMeasure override only delegates to
 * GLSurfaceView, so it measures exactly as the parent does.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public final class MeasureFixedGLSurfaceView extends GLSurfaceView {
    public MeasureFixedGLSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // android.view.SurfaceView
    public final void onMeasure(int i2, int i3) {
        super.onMeasure(i2, i3);
    }
}
