/*
 * Shader program with a single float uniform named "contrast". The uniform's location is looked up
 * when the program is set up, and the stored contrast value is uploaded once initialization
 * finishes.
 */
package ir.tapsell.plus;

import android.opengl.GLES20;

public final class ContrastFilter extends ShaderProgram {

    public int contrastLocation;
    public float contrast;

    public ContrastFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override // ir.tapsell.plus.ShaderProgram
    public final void onInit() {
        super.onInit();
        // This relies on programId, so super.onInit must run first to build the program.
        this.contrastLocation = GLES20.glGetUniformLocation(this.programId, "contrast");
    }

    @Override // ir.tapsell.plus.ShaderProgram
    public final void onInitialized() {
        float f = this.contrast;
        this.contrast = f;
        // Uses the location found in onInit, so onInit has to run before onInitialized.
        setFloat(this.contrastLocation, f);
    }
}
