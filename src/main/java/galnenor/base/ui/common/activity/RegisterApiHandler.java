/*
 * Wraps a GalnenorApiActivity as a Kotlin Function0. Its invoke forwards the activity to a static
 * handle method and returns that method's result unchanged.
 */
package galnenor.base.ui.common.activity;

import kotlin.jvm.functions.Function0;

// No-argument callback shared by both registerApi registrations; lambdaIndex selects which one runs.
public final class RegisterApiHandler implements Function0 {
  public final int lambdaIndex;
  public final GalnenorApiActivity activity;

  public RegisterApiHandler(GalnenorApiActivity activity, int lambdaIndex) {
    this.lambdaIndex = lambdaIndex;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    int lambdaIndex = this.lambdaIndex;
    GalnenorApiActivity activity = this.activity;
    // Only index 0 reaches registerApi$1$1, and any other value, such as 1 or 7, falls to the
    // default and runs registerApi$2$1.
    switch (lambdaIndex) {
      case 0:
        return GalnenorApiActivity$registerApi$1$1.handle(activity);
      default:
        return GalnenorApiActivity$registerApi$2$1.handle(activity);
    }
  }
}
