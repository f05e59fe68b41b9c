/*
 * Routes three ShadowFragment handlers through one Function1. Kind 0 goes to the palette click and
 * 1 to the remove click, both with the clicked View; any other kind goes to the color change with
 * the argument unboxed to an int.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.screens.shared.shadow.ShadowFragment;

public final class ShadowFragmentCallback implements Function1 {
    public final int kind;
    public final ShadowFragment fragment;

    public ShadowFragmentCallback(ShadowFragment shadowFragment, int kind) {
        this.kind = kind;
        this.fragment = shadowFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ShadowFragment shadowFragment = this.fragment;
        switch (kind) {
            case 0:
                return ShadowFragment.onPaletteClick(shadowFragment, (View) obj);
            case 1:
                return ShadowFragment.onRemoveClick(shadowFragment, (View) obj);
            default:
                // A null or non-Integer argument fails here at the cast or unboxing.
                return ShadowFragment.onColorChanged(shadowFragment, ((Integer) obj).intValue());
        }
    }
}
