/*
 * Shader program with angle, radius and center uniforms. onInit looks up their locations after the
 * base setup has run, and onInitialized passes the stored values on: radius and angle through
 * setFloat, and center through runOnDraw.
 */
package ir.tapsell.plus;

import android.graphics.PointF;
import android.opengl.GLES20;

public final class RadialBlurFilter extends ShaderProgram {
    public float angle;
    public int angleLocation;
    public float radius;
    public int radiusLocation;
    public PointF center;
    public int centerLocation;

    public RadialBlurFilter(String str, String str2) {
        super(str, str2);
    }

    @Override // ir.tapsell.plus.ShaderProgram
    public final void onInit() {
        super.onInit();
        // The locations are looked up in programId, so these calls have to follow super.onInit. A
        // name the shader does not declare yields -1.
        this.angleLocation = GLES20.glGetUniformLocation(this.programId, "angle");
        this.radiusLocation = GLES20.glGetUniformLocation(this.programId, "radius");
        this.centerLocation = GLES20.glGetUniformLocation(this.programId, "center");
    }

    @Override // ir.tapsell.plus.ShaderProgram
    public final void onInitialized() {
        setFloat(this.radiusLocation, this.radius);
        setFloat(this.angleLocation, this.angle);
        runOnDraw(new GlUniformRunnable(this, this.center, this.centerLocation, 2));
    }
}
