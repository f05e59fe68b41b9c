/*
 * Binds a BaseUserPageViewModel into a Function1: index 0 passes a List argument to onArtsUpdated,
 * any other index passes an Integer to addToLatestIndex.
 */
package ir.tapsell.plus;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.viewmodel.BaseUserPageViewModel;

public final class UserPageInvoker implements Function1 {
    public final int index;
    public final BaseUserPageViewModel viewModel;

    public UserPageInvoker(BaseUserPageViewModel baseUserPageViewModel, int i) {
        this.index = i;
        this.viewModel = baseUserPageViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object onArtsUpdated;
        // The argument is cast to the branch's type, so a List sent to a non-zero index, or an
        // Integer to index 0, throws ClassCastException.
        switch (this.index) {
            case 0:
                onArtsUpdated = BaseUserPageViewModel.onArtsUpdated(this.viewModel, (List) obj);
                break;
            default:
                onArtsUpdated = BaseUserPageViewModel.addToLatestIndex(this.viewModel, (Integer) obj);
                break;
        }
        return onArtsUpdated;
    }
}
