/*
 * Function0 that, when invoked, calls one of two static BaseUserPageViewModel methods on the held
 * view model. The id set at construction picks the method.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function0;

import galnenor.art.presentation.viewmodel.BaseUserPageViewModel;

public final class UserPageLoader implements Function0 {
    public final int id;
    public final BaseUserPageViewModel viewModel;

    public UserPageLoader(final BaseUserPageViewModel viewModel, final int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Id 0 returns the result of getLatestIndex. Every other id returns the result of
        // getArtsData.
        switch (this.id) {
            default: {
                return BaseUserPageViewModel.getArtsData(this.viewModel);
            }
            case 0: {
                return BaseUserPageViewModel.getLatestIndex(this.viewModel);
            }
        }
    }
}
