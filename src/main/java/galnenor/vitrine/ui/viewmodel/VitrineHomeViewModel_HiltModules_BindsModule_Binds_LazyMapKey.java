/*
 * Keeps VitrineHomeViewModel's fully qualified class name, beside an unassigned static field of
 * that type.
 */
package galnenor.vitrine.ui.viewmodel;

public final class VitrineHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static VitrineHomeViewModel keepFieldType;
   public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.VitrineHomeViewModel";
}
