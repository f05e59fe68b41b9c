/*
 * Declares one method that injects the members of a given EditStickerFragment.
 */
package galnenor.design.ui.screens.sticker.edit;

public interface EditStickerFragment_GeneratedInjector {
    void injectEditStickerFragment(EditStickerFragment editStickerFragment);
}
