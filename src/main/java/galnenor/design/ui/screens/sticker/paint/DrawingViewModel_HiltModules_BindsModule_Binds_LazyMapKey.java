/*
 * Holds DrawingViewModel's fully qualified name as a string key, which goes stale if that class is
 * renamed or moved.
 */
package galnenor.design.ui.screens.sticker.paint;

public final class DrawingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DrawingViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.design.ui.screens.sticker.paint.DrawingViewModel";
}
