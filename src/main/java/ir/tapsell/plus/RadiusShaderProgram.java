/*
 * Shader program with one extra int uniform named "radius": its location is looked up once linking
 * is done, and on each frame the current value is queued for upload.
 */
package ir.tapsell.plus;

import android.opengl.GLES20;

public final class RadiusShaderProgram extends ShaderProgram {
    public int radius;
    public int radiusLocation;

    public RadiusShaderProgram(final String s, final String s2) {
        super(s, s2);
    }

    @Override
    public final void onProgramLinked() {
        super.onProgramLinked();
        // Runs after the superclass hook so programId belongs to the linked program; GL returns -1
        // if the shader has no active uniform with this name.
        this.radiusLocation = GLES20.glGetUniformLocation(programId, "radius");
    }

    @Override
    public final void onDrawFrame() {
        this.radius = this.radius;
        // The value is captured when the runnable is created, so a later change to radius takes
        // effect on the next frame.
        this.runOnDraw(new IntUniformRunnable(this, this.radiusLocation, this.radius));
    }
}
