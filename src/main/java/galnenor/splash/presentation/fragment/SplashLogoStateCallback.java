package galnenor.splash.presentation.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds no fragment, so the handler receives only the new state.
 */
public final class SplashLogoStateCallback implements Function1 {
  @Override
  public final Object invoke(Object state) {
    // The handler, SplashLogoFragment.onMainStateChanged, does nothing with the state.
    return Unit.INSTANCE;
  }
}
