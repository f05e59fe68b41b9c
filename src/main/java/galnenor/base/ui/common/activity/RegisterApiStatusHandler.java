/*
 * Wraps a GalnenorApiActivity as a one-argument Kotlin Function1 that takes a BackgroundStatus. It
 * forwards the activity and the status to a static handleStatus method and returns that method's
 * result.
 */
package galnenor.base.ui.common.activity;

import kotlin.jvm.functions.Function1;

import galnenor.base.ui.model.BackgroundStatus;

// Status callback shared by both registerApi registrations; lambdaIndex selects which one runs.
public final class RegisterApiStatusHandler implements Function1 {
  public final int lambdaIndex;
  public final GalnenorApiActivity activity;

  public RegisterApiStatusHandler(GalnenorApiActivity activity, int lambdaIndex) {
    this.lambdaIndex = lambdaIndex;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object o) {
    int lambdaIndex = this.lambdaIndex;
    GalnenorApiActivity activity = this.activity;
    // Function1 is untyped here, so an argument that is not a BackgroundStatus fails this cast
    // before any handler runs, while a null passes the cast and reaches the handler.
    BackgroundStatus status = (BackgroundStatus) o;
    switch (lambdaIndex) {
      case 0:
        return GalnenorApiActivity$registerApi$1$1.handleStatus(activity, status);
      default:
        return GalnenorApiActivity$registerApi$2$1.handleStatus(activity, status);
    }
  }
}
