package galnenor.design.ui.viewmodels;

public final class MainDesignViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A rename does not update this string. It must match MainDesignViewModel's fully qualified
   * name.
   */
  public static String lazyClassKeyName = "galnenor.design.ui.viewmodels.MainDesignViewModel";

  /**
   * Never assigned in this class. It ties the key string to MainDesignViewModel's type.
   */
  static MainDesignViewModel keepFieldType;
}
