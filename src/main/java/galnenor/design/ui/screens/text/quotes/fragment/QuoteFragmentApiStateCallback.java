/*
 * Adapts the static QuoteFragment.configureEmptyStateView to a Kotlin one-argument function.
 * invoke casts the argument to ApiStateInfoView, calls the method and returns Unit.
 */
package galnenor.design.ui.screens.text.quotes.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.ui.model.ApiStateInfoView;

public final class QuoteFragmentApiStateCallback implements Function1 {
  @Override
  public final Object invoke(Object p0) {
    QuoteFragment.configureEmptyStateView((ApiStateInfoView) p0);
    return Unit.INSTANCE;
  }
}
