/*
 * Keeps SplashLogoViewModel's fully qualified name as a string key, with a typed field referencing
 * the class.
 */
package galnenor.splash.presentation.viewmodel;

public final class SplashLogoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SplashLogoViewModel keepFieldType; // Never read

  public static String lazyClassKeyName = "galnenor.splash.presentation.viewmodel.SplashLogoViewModel";
}
