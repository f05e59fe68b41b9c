/*
 * Shader program with two extra uniforms, colorMatrix and intensity. initLocations first runs the
 * base lookup and then fetches both locations from the linked program. applyUniforms sets
 * intensity directly and queues the matrix upload as a GlUniformTask.
 */
package ir.tapsell.plus;

import android.opengl.GLES20;

public final class ColorMatrixProgram extends ShaderProgram {
    public int colorMatrixLocation;
    public float[] colorMatrixValues;
    public int intensityLocation;
    public float intensityValue;

    public ColorMatrixProgram(String vertexSrc, String fragmentSrc) {
        super(vertexSrc, fragmentSrc);
    }

    @Override
    public final void initLocations() {
        super.initLocations();
        // glGetUniformLocation returns -1 when the shader does not declare or use the uniform.
        this.colorMatrixLocation = GLES20.glGetUniformLocation(this.programHandle, "colorMatrix");
        this.intensityLocation = GLES20.glGetUniformLocation(this.programHandle, "intensity");
    }

    @Override
    public final void applyUniforms() {
        float intensity = this.intensityValue;
        this.intensityValue = intensity;
        // The intensity value is set at once, while the matrix goes through the task queue.
        setFloatUniform(this.intensityLocation, intensity);
        float[] matrix = this.colorMatrixValues;
        this.colorMatrixValues = matrix;
        queueTask(new GlUniformTask(this, this.colorMatrixLocation, matrix, 3));
    }
}
