/*
 * Keeps VitrineStickerViewModel's fully qualified name as a string key; renaming or moving that
 * class leaves it stale.
 */
package galnenor.design.ui.screens.sticker.vitrine;

public final class VitrineStickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VitrineStickerViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.design.ui.screens.sticker.vitrine.VitrineStickerViewModel";
}
