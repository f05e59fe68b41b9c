/*
 * A zero-argument function that returns one of two values from the stored arts view model based on
 * its id: id 0 returns the latest index, and any other id returns the arts list.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function0;

import galnenor.art.presentation.viewmodel.BaseArtsViewModel;

public final class ArtsViewModelThunk implements Function0 {
    public final int id;
    public final BaseArtsViewModel model;

    public ArtsViewModelThunk(BaseArtsViewModel baseArtsViewModel, int id) {
        this.id = id;
        this.model = baseArtsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BaseArtsViewModel.getLatestIndex(this.model);
            default:
                return BaseArtsViewModel.getArtsList(this.model);
        }
    }
}
