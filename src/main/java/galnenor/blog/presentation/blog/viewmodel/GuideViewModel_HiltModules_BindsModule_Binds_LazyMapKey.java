package galnenor.blog.presentation.blog.viewmodel;

public final class GuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced for the lazy class key.
  static GuideViewModel keepFieldType;

  /**
   * Must stay equal to GuideViewModel's fully qualified class name.
   */
  public static String lazyClassKeyName = "galnenor.blog.presentation.blog.viewmodel.GuideViewModel";
}
