package galnenor.design.ui.screens.background.filter;

/**
 * Holds the view model's class name for use as a lazy map key.
 */
public final class OnlinePhotoFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name, so update it on rename or move.
   */
  public static String lazyClassKeyName = "galnenor.design.ui.screens.background.filter.OnlinePhotoFilterViewModel";

  static OnlinePhotoFilterViewModel keepFieldType;
}
