/*
 * Adapts three one-argument fragment handlers to Kotlin's Function1 and picks among them by the
 * selector set in the constructor. The untyped argument is cast to whatever the chosen handler
 * expects.
 */
package galnenor.challenge.presentation.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.challenge.domain.ChallengeDetail;
import galnenor.challenge.presentation.viewmodel.ChallengeDetailViewModel;

// Passes the argument to one of several fragment handlers chosen by the selector.
public final class ChallengeDetailsFragmentConsumer
    implements Function1 {
  public ChallengeDetailsFragmentConsumer(ChallengeDetailsFragment challengeDetailsFragment, int $id$) {
    this.selector = $id$;
    this.fragment = challengeDetailsFragment;
  }

  /**
   * Selector 0 expects a ChallengeDetail, and 1 a Boolean that is unboxed, so null there throws
   * NullPointerException. Any other selector expects a ChallengeDetailViewModel.State. An argument
   * of the wrong type throws ClassCastException.
   */
  public Object invoke(Object challengeOrState) {
    Object $result;
    switch (selector) {
      case 0:
        this.fragment.showChallengeDetail((ChallengeDetail) challengeOrState);
        $result = Unit.INSTANCE;
        break;
      case 1:
        this.fragment.handleRetryOrFinish(((Boolean) challengeOrState).booleanValue());
        $result = Unit.INSTANCE;
        break;
      default:
        this.fragment.renderState((ChallengeDetailViewModel.State) challengeOrState);
        $result = Unit.INSTANCE;
        break;
    }
    return $result;
  }

  public final int selector;
  public final ChallengeDetailsFragment fragment;
}
