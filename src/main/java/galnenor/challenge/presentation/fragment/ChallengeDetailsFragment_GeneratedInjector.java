/*
 * Declares the single hook that injects dependencies into a ChallengeDetailsFragment instance.
 */
package galnenor.challenge.presentation.fragment;

public interface ChallengeDetailsFragment_GeneratedInjector {
  void injectChallengeDetailsFragment(ChallengeDetailsFragment challengeDetailsFragment);
}
