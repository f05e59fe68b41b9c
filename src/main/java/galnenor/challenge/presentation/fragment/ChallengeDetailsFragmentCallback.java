package galnenor.challenge.presentation.fragment;

import kotlin.jvm.functions.Function0;

// Dispatches to one of several fragment callbacks chosen by the selector.
public final class ChallengeDetailsFragmentCallback
    implements Function0 {
  /**
   * The id fixes what invoke runs: 0 fades the status bar overlay out, 1 fades it in, and any
   * other value hides the challenge details.
   */
  public ChallengeDetailsFragmentCallback(ChallengeDetailsFragment challengeDetailsFragment, int $id$) {
    this.selector = $id$;
    this.fragment = challengeDetailsFragment;
  }

  public Object invoke() {
    Object $result;
    switch (selector) {
      case 0:
        $result = ChallengeDetailsFragment$onViewCreated$4$1.fadeOutStatusBarOverlay(((ChallengeDetailsFragment) this.fragment));
        break;
      case 1:
        $result = ChallengeDetailsFragment$onViewCreated$4$1.fadeInStatusBarOverlay(((ChallengeDetailsFragment) this.fragment));
        break;
      // Every id other than 0 and 1 ends up here.
      default:
        $result = ChallengeDetailsFragment$onViewCreated$5.hideChallengeDetails(((ChallengeDetailsFragment) this.fragment));
        break;
    }
    return $result;
  }

  public final int selector;
  public final ChallengeDetailsFragment fragment;
}
