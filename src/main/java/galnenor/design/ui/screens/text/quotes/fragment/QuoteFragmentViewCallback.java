/*
 * Routes callbacks to a QuoteFragment through one Function1 class, with kind choosing the branch
 * in invoke. Kinds 0 to 3 cast the argument, call a fragment handler and return Unit. Any other
 * kind treats target as a QuoteViewModel.State and returns isSavedCategoryEmpty for that state and
 * the argument.
 */
package galnenor.design.ui.screens.text.quotes.fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.ContinuousDeferredData;
import galnenor.base.ui.viewmodel.UserProfileViewModel;
import galnenor.design.ui.screens.text.quotes.viewmodel.QuoteViewModel;

// Dispatches to one of several callbacks, selected by kind.
public final class QuoteFragmentViewCallback implements Function1 {
  public final int kind;
  /**
   * A QuoteFragment for kinds 0 to 3, but a QuoteViewModel.State otherwise; a mismatch throws
   * ClassCastException in invoke.
   */
  public final Object target;

  public QuoteFragmentViewCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (kind) {
      case 0:
        ((QuoteFragment) target).onQuotesUpdated((List) p0);
        return Unit.INSTANCE;
      case 1:
        ((QuoteFragment) target).onRetryClicked((Boolean) p0);
        return Unit.INSTANCE;
      case 2:
        ((QuoteFragment) target).onStateChanged((QuoteViewModel.State) p0);
        return Unit.INSTANCE;
      case 3:
        ((QuoteFragment) target).onUserProfileState((UserProfileViewModel.State) p0);
        return Unit.INSTANCE;
      default:
        return QuoteFragment.isSavedCategoryEmpty((QuoteViewModel.State) target, (ContinuousDeferredData) p0);
    }
  }
}
