/*
 * Declares one method that injects the members of a given OnlineStickerFragment.
 */
package galnenor.design.ui.screens.sticker.online;

public interface OnlineStickerFragment_GeneratedInjector {
    void injectOnlineStickerFragment(OnlineStickerFragment onlineStickerFragment);
}
