/*
 * Wraps one of three emboss-fragment handlers, bound to one fragment, as a two-argument function.
 * caseIndex 0 and 1 take a float and a Boolean, and any other value takes two Floats for the light
 * position.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function2;

import galnenor.design.ui.screens.text.emboss.EmbossFragment;

public final class EmbossFragmentCallback implements Function2 {
    public final int caseIndex;
    public final EmbossFragment fragment;

    public EmbossFragmentCallback(EmbossFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.caseIndex) {
            case 0:
                return EmbossFragment.onSpecularChanged(this.fragment, ((Float) first).floatValue(), (Boolean) second);
            case 1:
                return EmbossFragment.onBlurRadiusChanged(this.fragment, ((Float) first).floatValue(), (Boolean) second);
            default:
                // Only first is unboxed here. second stays a boxed Float, so a null second reaches
                // the handler instead of failing at this line.
                return EmbossFragment.onLightPositionChanged(this.fragment, ((Float) first).floatValue(), (Float) second);
        }
    }
}
