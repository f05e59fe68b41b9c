/*
 * Repeats the binds-side key for EraserViewModel so both modules use the same name.
 */
package galnenor.design.ui.screens.shared.eraser;

public final class EraserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static EraserViewModel keepFieldType;

   public static String lazyClassKeyName = "galnenor.design.ui.screens.shared.eraser.EraserViewModel";
}
