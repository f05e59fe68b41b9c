/*
 * Immutable record tying a View to an x, y position and an AnchorHandler, each field set once in
 * the constructor.
 */
package ir.tapsell.plus;

import android.view.View;

public final class ViewAnchor
{
    public final float x;
    public final float y;
    public final AnchorHandler handler;
    public final View view;
    
    public ViewAnchor(final View view, final float x, final float y, final AnchorHandler handler) {
        this.view = view;
        this.x = x;
        this.y = y;
        this.handler = handler;
    }
}
