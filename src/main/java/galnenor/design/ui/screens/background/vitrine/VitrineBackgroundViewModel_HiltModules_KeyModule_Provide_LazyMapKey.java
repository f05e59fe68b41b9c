/*
 * Holds the vitrine background view model's fully qualified class name as text, the same string as
 * the binds holder.
 */
package galnenor.design.ui.screens.background.vitrine;

public final class VitrineBackgroundViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.design.ui.screens.background.vitrine.VitrineBackgroundViewModel";

  static VitrineBackgroundViewModel keepFieldType;
}
