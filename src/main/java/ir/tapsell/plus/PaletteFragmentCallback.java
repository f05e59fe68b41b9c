/*
 * Adapts one PaletteFragment handler into a one-argument function, with the variant choosing the
 * handler. 0 passes an Integer to onColorChanged, 1 passes a Float to onGradientPositionChanged, 2
 * passes a View to onViewClicked, and any other value passes a View to onSecondaryViewClicked. The
 * handler's result is returned unchanged.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.screens.shared.palette.PaletteFragment;

public final class PaletteFragmentCallback implements Function1 {
    public final int variant;
    public final PaletteFragment fragment;

    public PaletteFragmentCallback(PaletteFragment paletteFragment, int variant) {
        this.variant = variant;
        this.fragment = paletteFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.variant) {
            case 0:
                // The argument's type must match the variant, or the cast throws
                // ClassCastException.
                result = PaletteFragment.onColorChanged(this.fragment, (Integer) obj);
                break;
            case 1:
                result = PaletteFragment.onGradientPositionChanged(this.fragment, (Float) obj);
                break;
            case 2:
                result = PaletteFragment.onViewClicked(this.fragment, (View) obj);
                break;
            default:
                result = PaletteFragment.onSecondaryViewClicked(this.fragment, (View) obj);
                break;
        }
        return result;
    }
}
