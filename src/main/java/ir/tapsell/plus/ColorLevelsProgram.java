/*
 * Shader program that feeds the integer colorLevels field to a uniform of the same name.
 */
package ir.tapsell.plus;

import android.opengl.GLES20;

public final class ColorLevelsProgram extends ShaderProgram {
    public int colorLevels;
    public int colorLevelsLocation;

    @Override
    public final void onInit() {
        super.onInit();
        // Looked up after base init so programId is set; onDraw then uploads the current field
        // value on every draw.
        this.colorLevelsLocation = GLES20.glGetUniformLocation(this.programId, "colorLevels");
    }

    @Override
    public final void onDraw() {
        this.setInteger(this.colorLevelsLocation, this.colorLevels);
    }

    public ColorLevelsProgram(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
