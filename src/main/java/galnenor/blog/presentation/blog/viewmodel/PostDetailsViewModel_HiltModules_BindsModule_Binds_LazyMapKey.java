package galnenor.blog.presentation.blog.viewmodel;

public final class PostDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced for the lazy class key.
  static PostDetailsViewModel keepFieldType;

  /**
   * Must stay equal to PostDetailsViewModel's fully qualified class name.
   */
  public static String lazyClassKeyName = "galnenor.blog.presentation.blog.viewmodel.PostDetailsViewModel";
}
