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
  public final Object target;

  public TextFontViewCallback(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final Object invoke(Object p0) {
    // Kinds 0 to 4 expect target to be a TextFontFragment. Any other kind treats target as an
    // OptionalState, so kind and target must be chosen together.
    switch (kind) {
      case 0:
        // Each case casts p0 to the type its callback takes; a mismatched argument throws
        // ClassCastException.
        return TextFontFragment$onViewCreated$6.onFontsStateChanged$lambda$1((TextFontFragment) target, (GalnenorStateOptionalPermissibleViewModel.OptionalState) p0);
      case 1:
        return TextFontFragment$onViewCreated$6.onFontsListUpdated$lambda$2((TextFontFragment) target, (List) p0);
      case 2:
        return TextFontFragment$onViewCreated$6.onGalleryPermissionRequested$lambda$3((TextFontFragment) target, (Boolean) p0);
      case 3:
        return TextFontFragment$onViewCreated$6.bindEmptyVitrineState$lambda$8((TextFontFragment) target, (ApiStateInfoView) p0);
      case 4:
        return TextFontFragment$onViewCreated$6.onGoToVitrineClick$lambda$9((TextFontFragment) target, (View) p0);
      default:
        return TextFontFragment$onViewCreated$6.shouldShowEmptyMessage$lambda$10((GalnenorStateOptionalPermissibleViewModel.OptionalState) target, (Unit) p0);
    }
  }
}
