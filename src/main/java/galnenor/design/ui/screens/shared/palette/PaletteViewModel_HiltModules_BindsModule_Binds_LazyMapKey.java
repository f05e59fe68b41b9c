/*
 * Holds PaletteViewModel's fully qualified class name as a string key, next to a field typed with
 * that class.
 */
package galnenor.design.ui.screens.shared.palette;

public final class PaletteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static PaletteViewModel keepFieldType;
    public static String lazyClassKeyName = "galnenor.design.ui.screens.shared.palette.PaletteViewModel";
}
