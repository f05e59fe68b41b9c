package galnenor.blog.presentation.blog.viewmodel;

public final class TutorialViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced for the lazy class key.
  static TutorialViewModel keepFieldType;

  /**
   * Must stay equal to TutorialViewModel's fully qualified class name.
   */
  public static String lazyClassKeyName = "galnenor.blog.presentation.blog.viewmodel.TutorialViewModel";
}
