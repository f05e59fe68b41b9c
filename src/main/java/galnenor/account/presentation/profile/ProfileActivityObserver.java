/*
 * Adapts ProfileActivity callbacks to a Kotlin one-argument function. Kind 0 sends a Boolean to
 * updateBackState, any other kind sends a ProfileViewModel.State to onProfileStateChanged, and
 * both paths return Unit.
 */
package galnenor.account.presentation.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.account.presentation.profile.viewmodel.ProfileViewModel;

public final class ProfileActivityObserver implements Function1 {
  // Selects which callback this instance forwards to
  public final int kind;

  public final ProfileActivity activity;

  public ProfileActivityObserver(ProfileActivity profileActivity, int kind) {
    this.kind = kind;
    this.activity = profileActivity;
  }

  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        // The argument is cast and unboxed, so a null or a non-Boolean throws here.
        this.activity.updateBackState(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
      default:
        this.activity.onProfileStateChanged((ProfileViewModel.State) obj);
        return Unit.INSTANCE;
    }
  }
}
