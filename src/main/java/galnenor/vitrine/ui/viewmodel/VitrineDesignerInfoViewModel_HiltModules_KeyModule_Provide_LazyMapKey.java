/*
 * Keeps VitrineDesignerInfoViewModel's fully qualified class name as a string, with an unassigned
 * static field of that type.
 */
package galnenor.vitrine.ui.viewmodel;

public final class VitrineDesignerInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static VitrineDesignerInfoViewModel keepFieldType;
   public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.VitrineDesignerInfoViewModel";
}
