/*
 * Keeps VitrineCategoryViewModel's fully qualified class name, next to an unassigned static field
 * declared with that type.
 */
package galnenor.vitrine.ui.viewmodel;

public final class VitrineCategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static VitrineCategoryViewModel keepFieldType;
   public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.VitrineCategoryViewModel";
}
