/*
 * Pairs a static FontsViewModel-typed field with the view model's fully qualified class name, the
 * same string the binds-side key holds.
 */
package galnenor.design.ui.screens.text.font;

public final class FontsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FontsViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.design.ui.screens.text.font.FontsViewModel";
}
