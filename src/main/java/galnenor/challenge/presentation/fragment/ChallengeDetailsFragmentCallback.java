/*
 * Wraps three no-argument actions on a ChallengeDetailsFragment in one Kotlin Function0 type, so a
 * single object can be passed wherever a callback is expected. The int fixed at construction picks
 * which action runs on every invoke.
 */
package galnenor.challenge.presentation.fragment;

import galnenor.challenge.presentation.ChallengeActivity;
import galnenor.base.ui.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Dispatches to one of several fragment callbacks chosen by the selector.
public final class ChallengeDetailsFragmentCallback
    implements Function0 {
  public ChallengeDetailsFragmentCallback(ChallengeDetailsFragment challengeDetailsFragment, int $id$) {
    this.selector = $id$;
    this.fragment = challengeDetailsFragment;
  }

  /**
   * Selector 0 fades the activity's status bar overlay out with a duration argument of 50, and 1
   * fades it in. Any other value, negative ones included, hides the challenge details. Each branch
   * returns Unit.
   */
  public Object invoke() {
    Object $result;
    switch (selector) {
      case 0:
        // The overlay fades only inside ChallengeActivity.
        if (this.fragment.requireActivity() instanceof ChallengeActivity) {
          ExtensionsKt.fadeOut(((ChallengeActivity) this.fragment.requireActivity()).statusBarOverlay, 50L);
        }
        $result = Unit.INSTANCE;
        break;
      case 1:
        if (this.fragment.requireActivity() instanceof ChallengeActivity) {
          ExtensionsKt.fadeIn(((ChallengeActivity) this.fragment.requireActivity()).statusBarOverlay, 50L);
        }
        $result = Unit.INSTANCE;
        break;
      default:
        this.fragment.hideChallengeDetails();
        $result = Unit.INSTANCE;
        break;
    }
    return $result;
  }

  public final int selector;
  public final ChallengeDetailsFragment fragment;
}
