/*
 * Keeps the TextAlignViewModel type referenced and publishes its fully qualified class name as a
 * string key.
 */
package galnenor.design.ui.screens.text.align;

public final class TextAlignViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TextAlignViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.design.ui.screens.text.align.TextAlignViewModel";
}
