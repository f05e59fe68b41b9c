/*
 * Holds the online gallery view model's fully qualified class name as a string, matching the key
 * module's holder.
 */
package galnenor.design.ui.screens.background.onlinegallery.viewmodel;

public final class OnlineGalleryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.design.ui.screens.background.onlinegallery.viewmodel.OnlineGalleryViewModel";

  static OnlineGalleryViewModel keepFieldType;
}
