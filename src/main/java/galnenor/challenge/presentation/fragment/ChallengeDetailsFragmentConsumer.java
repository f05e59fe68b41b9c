package galnenor.challenge.presentation.fragment;

import kotlin.jvm.functions.Function1;

import galnenor.challenge.domain.ChallengeDetail;
import galnenor.challenge.presentation.viewmodel.ChallengeDetailViewModel;

// Passes the argument to one of several fragment handlers chosen by the selector.
public final class ChallengeDetailsFragmentConsumer
    implements Function1 {
  /**
   * The id picks the handler and the argument type: 0 takes a ChallengeDetail, 1 a Boolean, and
   * any other value a ChallengeDetailViewModel.State.
   */
  public ChallengeDetailsFragmentConsumer(ChallengeDetailsFragment challengeDetailsFragment, int $id$) {
    this.selector = $id$;
    this.fragment = challengeDetailsFragment;
  }

  public Object invoke(Object challengeOrState) {
    Object $result;
    switch (selector) {
      case 0:
        $result = ChallengeDetailsFragment$onViewCreated$5.showChallengeDetail(((ChallengeDetailsFragment) this.fragment), ((ChallengeDetail) challengeOrState));
        break;
      case 1:
        // Unboxing throws NullPointerException if the argument is null.
        $result = ChallengeDetailsFragment$onViewCreated$5.handleRetryOrFinish(((ChallengeDetailsFragment) this.fragment), ((Boolean) challengeOrState).booleanValue());
        break;
      default:
        $result = ChallengeDetailsFragment$onViewCreated$5.renderState(((ChallengeDetailsFragment) this.fragment), ((ChallengeDetailViewModel.State) challengeOrState));
        break;
    }
    return $result;
  }

  public final int selector;
  public final ChallengeDetailsFragment fragment;
}
