package galnenor.account.presentation.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 fades the status bar out, and any other value fades it in.
 */
public final class ProfileActivityInitializer implements Function0 {
  // Selects which callback this instance forwards to
  public final int kind;

  public final ProfileActivity activity;

  public ProfileActivityInitializer(ProfileActivity profileActivity, int kind) {
    this.kind = kind;
    this.activity = profileActivity;
  }

  public final Object invoke() {
    int kind = this.kind;
    ProfileActivity profileActivity = this.activity;
    switch (kind) {
      case 0:
        profileActivity.fadeOutStatusBar();
        return Unit.INSTANCE;
      default:
        profileActivity.fadeInStatusBar();
        return Unit.INSTANCE;
    }
  }
}
