/*
 * Routes callbacks to a TextFontFragment through one Function1 class, with the constructor's kind
 * choosing the branch in invoke. Kinds 0 to 3 cast the argument and pass it to a fragment handler.
 * Kind 4 ignores the argument and runs the vitrine click handler. These kinds all return Unit.
 */
package galnenor.design.ui.screens.text.font;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.ui.common.viewmodel.GalnenorStateOptionalPermissibleViewModel;
import galnenor.base.ui.model.ApiStateInfoView;

// Dispatches to one of several callbacks, selected by kind.
public final class TextFontViewCallback implements Function1 {
  public final int kind;
  /**
   * A TextFontFragment for kinds 0 to 4, but an OptionalState for any other kind; a mismatch
   * throws ClassCastException in invoke.
   */
  public final Object target;

  public TextFontViewCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (kind) {
      case 0:
        ((TextFontFragment) target).onFontsStateChanged((GalnenorStateOptionalPermissibleViewModel.OptionalState) p0);
        return Unit.INSTANCE;
      case 1:
        ((TextFontFragment) target).onFontsListUpdated((List) p0);
        return Unit.INSTANCE;
      case 2:
        ((TextFontFragment) target).onGalleryPermissionRequested((Boolean) p0);
        return Unit.INSTANCE;
      case 3:
        ((TextFontFragment) target).bindEmptyVitrineState((ApiStateInfoView) p0);
        return Unit.INSTANCE;
      case 4:
        ((TextFontFragment) target).onGoToVitrineClick();
        return Unit.INSTANCE;
      default:
        // Here the argument is ignored and the stored target itself is tested, so the result is
        // the Boolean-like value of shouldShowEmptyMessage rather than Unit.
        return TextFontFragment.shouldShowEmptyMessage((GalnenorStateOptionalPermissibleViewModel.OptionalState) target);
    }
  }
}
