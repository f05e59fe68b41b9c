/*
 * Drives a GL shader that takes a pixel size and the reciprocals of the output dimensions as
 * uniforms. onInit looks up the three uniform locations once the base class has set up the
 * program. onInitialized uploads the current pixelSize, and onOutputSizeChanged records the size
 * and uploads 1/width and 1/height.
 */
package ir.tapsell.plus;

import android.opengl.GLES20;

public final class PixelFilter extends ShaderProgram {
    public float pixelSize;
    public int imageHeightFactorLocation;
    public int imageWidthFactorLocation;
    public int pixelLocation;

    public PixelFilter(final String vertexShader, final String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public final void onInit() {
        super.onInit();
        this.imageWidthFactorLocation = GLES20.glGetUniformLocation(this.programId, "imageWidthFactor");
        this.imageHeightFactorLocation = GLES20.glGetUniformLocation(this.programId, "imageHeightFactor");
        this.pixelLocation = GLES20.glGetUniformLocation(this.programId, "pixel");
    }

    @Override
    public final void onInitialized() {
        this.setFloat(this.pixelLocation, this.pixelSize = this.pixelSize);
    }

    @Override
    public final void onOutputSizeChanged(final int width, final int height) {
        this.outputWidth = width;
        this.outputHeight = height;
        // For a 400-pixel-wide output the width factor is 0.0025; a zero size gives infinity.
        this.setFloat(this.imageWidthFactorLocation, 1.0f / width);
        this.setFloat(this.imageHeightFactorLocation, 1.0f / height);
    }
}
