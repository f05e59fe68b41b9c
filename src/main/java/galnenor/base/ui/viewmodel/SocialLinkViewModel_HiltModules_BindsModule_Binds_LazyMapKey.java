/*
 * Pairs the fully qualified name of SocialLinkViewModel, held as a string, with a static field
 * declared as that type.
 */
package galnenor.base.ui.viewmodel;

public final class SocialLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SocialLinkViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.base.ui.viewmodel.SocialLinkViewModel";
}
