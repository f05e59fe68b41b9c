/*
 * Stand-in for androidx.window.sidecar.SidecarDisplayFeature, the compile-only OEM Sidecar API that
 * no registry publishes: a fold or hinge of the display, its bounds and type (1 fold, 2 hinge), as
 * the served androidx.window SidecarAdapter and SidecarCompat read and copy it.
 */
package androidx.window.sidecar;

import android.graphics.Rect;

public final class SidecarDisplayFeature {
    private Rect rect = new Rect();
    private int type;

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
