/*
 * Keeps VitrineDesignerInfoViewModel's fully qualified class name, next to an unassigned static
 * field declared with that type.
 */
package galnenor.vitrine.ui.viewmodel;

public final class VitrineDesignerInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static VitrineDesignerInfoViewModel keepFieldType;
   public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.VitrineDesignerInfoViewModel";
}
