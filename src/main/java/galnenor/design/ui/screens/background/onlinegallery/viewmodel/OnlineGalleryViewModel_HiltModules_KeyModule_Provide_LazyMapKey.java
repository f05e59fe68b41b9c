/*
 * Holds the online gallery view model's fully qualified class name as text, the same string as the
 * binds holder.
 */
package galnenor.design.ui.screens.background.onlinegallery.viewmodel;

public final class OnlineGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.design.ui.screens.background.onlinegallery.viewmodel.OnlineGalleryViewModel";

  static OnlineGalleryViewModel keepFieldType;
}
