/*
 * Holds the vitrine background view model's fully qualified class name as a string, matching the
 * key module's holder.
 */
package galnenor.design.ui.screens.background.vitrine;

public final class VitrineBackgroundViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.design.ui.screens.background.vitrine.VitrineBackgroundViewModel";

  static VitrineBackgroundViewModel keepFieldType;
}
