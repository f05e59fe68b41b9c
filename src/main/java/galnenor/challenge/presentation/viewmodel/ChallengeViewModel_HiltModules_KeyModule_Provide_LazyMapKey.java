/*
 * Stores the ChallengeViewModel class name as a string key and references that type through a
 * static field. If the class is renamed, this string must follow.
 */
package galnenor.challenge.presentation.viewmodel;

public final class ChallengeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChallengeViewModel keepFieldType;

  public ChallengeViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
  }

  public static String lazyClassKeyName =  "galnenor.challenge.presentation.viewmodel.ChallengeViewModel"  ;
}
