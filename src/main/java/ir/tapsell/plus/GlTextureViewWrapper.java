/*
 * Adapts a GPUImage GLTextureView to GlViewHost, passing 0 and a flag of 16 when z is true (0
 * otherwise), and keeps the view as a typed field.
 */
package ir.tapsell.plus;

import jp.co.cyberagent.android.gpuimage.GLTextureView;

public final class GlTextureViewWrapper extends GlViewHost {
    public final GLTextureView textureView;

    public GlTextureViewWrapper(GLTextureView gLTextureView, boolean z) {
        super(gLTextureView, 0, z ? 16 : 0);
        this.textureView = gLTextureView;
    }
}
