/*
 * Adapts a one-argument function to one of five static TextureFragment handlers, bound to the
 * fragment given at construction. Variants 0 and 2 expect an Integer, variant 1 expects a Boolean,
 * and variant 3 and every other value expect a View. A mismatched argument throws
 * ClassCastException, and each handler's result is returned unchanged.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.screens.shared.texture.TextureFragment;

public final class TextureFragmentLambda implements Function1 {
    // selects which fragment callback this instance forwards to
    public final int variant;
    public final TextureFragment fragment;

    public TextureFragmentLambda(TextureFragment textureFragment, int i) {
        this.variant = i;
        this.fragment = textureFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return TextureFragment.onTextureSelected(this.fragment, (Integer) obj);
            case 1:
                return TextureFragment.onTextureToggled(this.fragment, (Boolean) obj);
            case 2:
                return TextureFragment.onTextureOpacityChanged(this.fragment, (Integer) obj);
            case 3:
                return TextureFragment.onConfirmClick(this.fragment, (View) obj);
            default:
                return TextureFragment.onCloseClick(this.fragment, (View) obj);
        }
    }
}
