/*
 * Keeps DrawingViewModel's fully qualified name as a string key; renaming or moving that class
 * leaves it stale.
 */
package galnenor.design.ui.screens.sticker.paint;

public final class DrawingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DrawingViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.design.ui.screens.sticker.paint.DrawingViewModel";
}
