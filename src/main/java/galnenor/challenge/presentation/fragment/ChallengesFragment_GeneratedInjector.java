/*
 * Declares the single hook through which a ChallengesFragment instance receives its injected
 * dependencies.
 */
package galnenor.challenge.presentation.fragment;

public interface ChallengesFragment_GeneratedInjector {
  void injectChallengesFragment(ChallengesFragment challengesFragment);
}
