/*
 * Holds OnlineStickerViewModel's fully qualified class name as a string key for the binds entry.
 * keepFieldType is typed to that class and starts as null.
 */
package galnenor.design.ui.screens.sticker.online;

public final class OnlineStickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "galnenor.design.ui.screens.sticker.online.OnlineStickerViewModel";
    static OnlineStickerViewModel keepFieldType = null;
}
