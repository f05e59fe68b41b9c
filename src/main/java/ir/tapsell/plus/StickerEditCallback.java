/*
 * Routes a change, given as a float value and a boolean flag, to one of five EditStickerFragment
 * handlers picked by kind. 0 goes to alpha, 1 to roundness, 2 to thickness, 3 to width, and
 * anything else to height.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function2;

import galnenor.design.ui.screens.sticker.edit.EditStickerFragment;

public final class StickerEditCallback implements Function2 {
    public final int kind;
    public final EditStickerFragment fragment;

    public StickerEditCallback(EditStickerFragment editStickerFragment, int kind) {
        this.kind = kind;
        this.fragment = editStickerFragment;
    }

    /**
     * value must be a Float and flag a Boolean. Other boxed types throw ClassCastException, and
     * null throws NullPointerException when it is unboxed.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object flag) {
        switch (this.kind) {
            case 0:
                return EditStickerFragment.onAlphaChanged(this.fragment, ((Float) value).floatValue(), ((Boolean) flag).booleanValue());
            case 1:
                return EditStickerFragment.onRoundnessChanged(this.fragment, ((Float) value).floatValue(), ((Boolean) flag).booleanValue());
            case 2:
                return EditStickerFragment.onThicknessChanged(this.fragment, ((Float) value).floatValue(), ((Boolean) flag).booleanValue());
            case 3:
                return EditStickerFragment.onWidthChanged(this.fragment, ((Float) value).floatValue(), ((Boolean) flag).booleanValue());
            default:
                return EditStickerFragment.onHeightChanged(this.fragment, ((Float) value).floatValue(), ((Boolean) flag).booleanValue());
        }
    }
}
