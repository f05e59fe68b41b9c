package galnenor.art.presentation.viewmodel;

/**
 * Holds the map key string for {@link UserPageViewModel}.
 */
public final class UserPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("NonCanonicalType")
  public static String lazyClassKeyName = "galnenor.art.presentation.viewmodel.UserPageViewModel";

  @SuppressWarnings("rawTypes")
  static UserPageViewModel keepFieldType;}
