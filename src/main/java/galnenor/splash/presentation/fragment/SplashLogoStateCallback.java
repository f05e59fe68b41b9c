package galnenor.splash.presentation.fragment;

import kotlin.jvm.functions.Function1;

import galnenor.splash.presentation.viewmodel.MainFragmentViewModel;

/**
 * Holds no fragment, so the handler receives only the new state.
 */
public final class SplashLogoStateCallback implements Function1 {
  @Override
  public final Object invoke(Object state) {
    return SplashLogoFragment$onViewCreated$2.onStateChanged((MainFragmentViewModel.State) state);
  }
}
