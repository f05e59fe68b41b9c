/*
 * Holds VitrineStickerViewModel's fully qualified name as a string key, which goes stale if that
 * class is renamed or moved.
 */
package galnenor.design.ui.screens.sticker.vitrine;

public final class VitrineStickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VitrineStickerViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.design.ui.screens.sticker.vitrine.VitrineStickerViewModel";
}
