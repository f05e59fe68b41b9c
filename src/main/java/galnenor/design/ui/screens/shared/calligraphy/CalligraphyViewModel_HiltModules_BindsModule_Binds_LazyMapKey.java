/*
 * Holds CalligraphyViewModel's qualified class name as a string key; keepFieldType references the
 * class itself.
 */
package galnenor.design.ui.screens.shared.calligraphy;

public final class CalligraphyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static CalligraphyViewModel keepFieldType;

   public static String lazyClassKeyName = "galnenor.design.ui.screens.shared.calligraphy.CalligraphyViewModel";
}
