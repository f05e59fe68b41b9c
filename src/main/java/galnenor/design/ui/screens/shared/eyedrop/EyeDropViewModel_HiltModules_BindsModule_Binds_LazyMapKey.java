/*
 * Records EyeDropViewModel's qualified class name as a string key next to a static field of that
 * type.
 */
package galnenor.design.ui.screens.shared.eyedrop;

public final class EyeDropViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static EyeDropViewModel keepFieldType;

   public static String lazyClassKeyName = "galnenor.design.ui.screens.shared.eyedrop.EyeDropViewModel";
}
