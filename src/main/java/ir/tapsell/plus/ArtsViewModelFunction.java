/*
 * Adapts one of two BaseArtsViewModel static callbacks to a single-argument Kotlin function. The
 * id fixed at construction picks the callback: id 0 passes the argument as an Integer to
 * applyIndex, and any other id passes it as a List to applyItems.
 */
package ir.tapsell.plus;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.viewmodel.BaseArtsViewModel;

public final class ArtsViewModelFunction implements Function1 {
    public final int id;
    public final BaseArtsViewModel viewModel;

    public ArtsViewModelFunction(BaseArtsViewModel viewModel, int id) {
      this.id = id;
        this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.id) {
         case 0:
            return BaseArtsViewModel.applyIndex(this.viewModel, (Integer)value);
         default:
            return BaseArtsViewModel.applyItems(this.viewModel, (List)value);
      }
   }
}
