/*
 * A shader program with two float uniforms, distance and slope: onInit looks up their locations
 * once, and onBeforeDraw uploads the current field values before each draw, so a changed field
 * takes effect on the next draw.
 */
package ir.tapsell.plus;

import android.opengl.GLES20;

public final class DistanceSlopeProgram extends ShaderProgram {
    public float distanceValue;
    public float slopeValue;
    public int distanceLocation;
    public int slopeLocation;

    @Override
    public final void onInit() {
        super.onInit();
        // Runs after super.onInit; until onInit runs both locations stay 0, and GLES20 returns -1
        // for a name the linked program lacks.
        this.distanceLocation = GLES20.glGetUniformLocation(this.programId, "distance");
        this.slopeLocation = GLES20.glGetUniformLocation(this.programId, "slope");
    }

    @Override
    public final void onBeforeDraw() {
        float distance = this.distanceValue;
        this.distanceValue = distance;
        setFloat(this.distanceLocation, distance);
        float slope = this.slopeValue;
        this.slopeValue = slope;
        setFloat(this.slopeLocation, slope);
    }

    public DistanceSlopeProgram(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
