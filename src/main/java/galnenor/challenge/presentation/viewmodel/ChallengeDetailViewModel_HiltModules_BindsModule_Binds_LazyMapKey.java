/*
 * Stores ChallengeDetailViewModel's fully qualified name as a string key, which must be updated if
 * that class moves or is renamed.
 */
package galnenor.challenge.presentation.viewmodel;

public final class ChallengeDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChallengeDetailViewModel keepFieldType;

  public ChallengeDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
  }

  public static String lazyClassKeyName =  "galnenor.challenge.presentation.viewmodel.ChallengeDetailViewModel"  ;
}
