/*
 * Holds the same PaletteViewModel class-name string and typed field as the BindsModule key holder.
 */
package galnenor.design.ui.screens.shared.palette;

public final class PaletteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static PaletteViewModel keepFieldType;
    public static String lazyClassKeyName = "galnenor.design.ui.screens.shared.palette.PaletteViewModel";
}
