package galnenor.design.ui.screens.shared.gallery;

/**
 * Holds the class name used as the key for the view model key set.
 */
public final class PhoneGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal PhoneGalleryViewModel's fully qualified name; change it with any rename or move.
   */
  public static String lazyClassKeyName = "galnenor.design.ui.screens.shared.gallery.PhoneGalleryViewModel";

  static PhoneGalleryViewModel keepFieldType;
}
