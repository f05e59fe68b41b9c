/*
 * Forwards two-argument callbacks to one MaskImageScreen. Kind 0 passes a Float stroke width and a
 * Boolean flag to onStrokeWidthChanged. Every other kind passes two Booleans to
 * onUndoRedoStateChanged.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function2;

import galnenor.feature.aida.ui.mask.MaskImageScreen;

public final class MaskImageCallback implements Function2 {
    public final int kind;
    public final MaskImageScreen screen;

    public MaskImageCallback(MaskImageScreen maskImageScreen, int kind) {
        this.kind = kind;
        this.screen = maskImageScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        MaskImageScreen maskImageScreen = this.screen;
        switch (kind) {
            case 0:
                // The Float is passed still boxed while the Boolean is unboxed, so a null second
                // argument throws here.
                return MaskImageScreen.onStrokeWidthChanged(maskImageScreen, (Float) obj, ((Boolean) obj2).booleanValue());
            default:
                return MaskImageScreen.onUndoRedoStateChanged(maskImageScreen, ((Boolean) obj).booleanValue(), ((Boolean) obj2).booleanValue());
        }
    }
}
