package galnenor.design.ui.screens.background.filter;

/**
 * Holds the view model's class name for use as a lazy map key.
 */
public final class OnlinePhotoFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name, so update it when the class is renamed or
   * moved.
   */
  public static String lazyClassKeyName = "galnenor.design.ui.screens.background.filter.OnlinePhotoFilterViewModel";

  static OnlinePhotoFilterViewModel keepFieldType;
}
