/*
 * Wraps one of two drawing-fragment handlers as a two-argument function. caseIndex 0 unboxes a
 * Float stroke width and passes a Boolean, while any other value passes two Booleans to
 * onMementoIconsChanged.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function2;

import galnenor.design.ui.screens.sticker.paint.DrawingFragment;

public final class DrawingFragmentCallback implements Function2 {
    public final int caseIndex;
    public final DrawingFragment fragment;

    public DrawingFragmentCallback(DrawingFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.caseIndex) {
            case 0:
                // floatValue throws NullPointerException when first is null.
                return DrawingFragment.onStrokeWidthChanged(this.fragment, ((Float) first).floatValue(), (Boolean) second);
            default:
                return DrawingFragment.onMementoIconsChanged(this.fragment, (Boolean) first, (Boolean) second);
        }
    }
}
