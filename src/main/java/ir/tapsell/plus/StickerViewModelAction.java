/*
 * Wraps one of two OnlineStickerViewModel static actions as a no-argument Kotlin function bound to
 * a single view model. Id 0 selects primaryAction, any other id selects secondaryAction, and the
 * action's result is returned.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function0;

import galnenor.design.ui.screens.sticker.online.OnlineStickerViewModel;

public final class StickerViewModelAction implements Function0 {

   public final int id;
    public final OnlineStickerViewModel viewModel;

    public StickerViewModelAction(OnlineStickerViewModel viewModel, int id) {
      this.id = id;
        this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0:
            return OnlineStickerViewModel.primaryAction(this.viewModel);
         default:
            return OnlineStickerViewModel.secondaryAction(this.viewModel);
      }
   }
}
