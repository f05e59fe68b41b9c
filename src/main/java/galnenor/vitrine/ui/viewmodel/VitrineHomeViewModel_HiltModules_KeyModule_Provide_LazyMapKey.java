/*
 * Keeps VitrineHomeViewModel's fully qualified class name as a string, with an unassigned static
 * field of that type.
 */
package galnenor.vitrine.ui.viewmodel;

public final class VitrineHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static VitrineHomeViewModel keepFieldType;
   public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.VitrineHomeViewModel";
}
