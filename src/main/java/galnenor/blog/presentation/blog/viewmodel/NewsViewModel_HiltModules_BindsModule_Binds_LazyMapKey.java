package galnenor.blog.presentation.blog.viewmodel;

public final class NewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced for the lazy class key.
  static NewsViewModel keepFieldType;

  /**
   * Must stay equal to NewsViewModel's fully qualified class name.
   */
  public static String lazyClassKeyName = "galnenor.blog.presentation.blog.viewmodel.NewsViewModel";
}
