/*
 * Declares the one method through which a VitrineStickerFragment is handed its dependencies.
 */
package galnenor.design.ui.screens.sticker.vitrine;

public interface VitrineStickerFragment_GeneratedInjector {
  void injectVitrineStickerFragment(VitrineStickerFragment vitrineStickerFragment);
}
