/*
 * Pairs a static FontsViewModel-typed field with that class's fully qualified name, kept as a
 * string key.
 */
package galnenor.design.ui.screens.text.font;

public final class FontsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FontsViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.design.ui.screens.text.font.FontsViewModel";
}
