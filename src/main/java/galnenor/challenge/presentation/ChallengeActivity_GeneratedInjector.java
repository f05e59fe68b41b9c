package galnenor.challenge.presentation;

/**
 * Contract with one method that injects members into a ChallengeActivity; Hilt_ChallengeActivity
 * casts its component to this type to call it.
 */
public interface ChallengeActivity_GeneratedInjector {
  void injectChallengeActivity(ChallengeActivity challengeActivity);
}
