/*
 * Keeps VitrineDesignersViewModel's fully qualified class name, beside an unassigned static field
 * declared with that type.
 */
package galnenor.vitrine.ui.viewmodel;

public final class VitrineDesignersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static VitrineDesignersViewModel keepFieldType;
   public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.VitrineDesignersViewModel";
}
