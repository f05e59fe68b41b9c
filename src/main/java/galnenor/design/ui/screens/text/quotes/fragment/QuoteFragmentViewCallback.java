package galnenor.design.ui.screens.text.quotes.fragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.base.domain.ContinuousDeferredData;
import galnenor.base.ui.viewmodel.UserProfileViewModel;
import galnenor.design.ui.screens.text.quotes.viewmodel.QuoteViewModel;

// Dispatches to one of several callbacks, selected by kind.
public final class QuoteFragmentViewCallback implements Function1 {
  public final int kind;
  public final Object target;

  public QuoteFragmentViewCallback(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final Object invoke(Object p0) {
    // Kinds 0 to 3 expect target to be a QuoteFragment. Any other kind treats target as a
    // QuoteViewModel.State and p0 as ContinuousDeferredData.
    switch (kind) {
      case 0:
        return QuoteFragment$onViewCreated$7.onViewCreated$lambda$5$lambda$2((QuoteFragment) target, (List) p0);
      case 1:
        return QuoteFragment$onViewCreated$7.onViewCreated$lambda$5$lambda$4((QuoteFragment) target, (Boolean) p0);
      case 2:
        return QuoteFragment$onViewCreated$7.onViewCreated$lambda$5((QuoteFragment) target, (QuoteViewModel.State) p0);
      case 3:
        // Only kind 3 handles profile state, through the onViewCreated$9 callbacks; the others go
        // through onViewCreated$7.
        return QuoteFragment$onViewCreated$9.onViewCreated$lambda$1((QuoteFragment) target, (UserProfileViewModel.State) p0);
      default:
        return QuoteFragment$onViewCreated$7.onViewCreated$lambda$4$lambda$3((QuoteViewModel.State) target, (ContinuousDeferredData) p0);
    }
  }
}
