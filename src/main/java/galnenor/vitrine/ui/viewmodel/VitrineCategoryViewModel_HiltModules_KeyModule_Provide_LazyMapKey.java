/*
 * Keeps VitrineCategoryViewModel's fully qualified class name as a string, beside an unassigned
 * static field of that type.
 */
package galnenor.vitrine.ui.viewmodel;

public final class VitrineCategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static VitrineCategoryViewModel keepFieldType;
   public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.VitrineCategoryViewModel";
}
