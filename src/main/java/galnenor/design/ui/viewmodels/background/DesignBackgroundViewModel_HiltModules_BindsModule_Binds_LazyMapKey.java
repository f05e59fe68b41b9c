/*
 * Holds a string key with the fully qualified name of DesignBackgroundViewModel. It also holds a
 * static field of that type, which is not assigned here and so stays null.
 */
package galnenor.design.ui.viewmodels.background;

public final class DesignBackgroundViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DesignBackgroundViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.design.ui.viewmodels.background.DesignBackgroundViewModel";
}
