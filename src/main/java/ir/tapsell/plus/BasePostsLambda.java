/*
 * Adapts a one-argument function to one of two static BasePostsViewModel callbacks, bound to the
 * view model given at construction. The argument is cast to List; variant 0 routes it to
 * onPostsLoaded, any other value routes it to onPostsAppended, and the callback's result is
 * returned.
 */
package ir.tapsell.plus;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.blog.presentation.blog.viewmodel.BasePostsViewModel;

public final class BasePostsLambda implements Function1 {
    // selects which view model callback receives the list
    public final int variant;
    public final BasePostsViewModel viewModel;

    public BasePostsLambda(BasePostsViewModel basePostsViewModel, int i) {
        this.variant = i;
        this.viewModel = basePostsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return BasePostsViewModel.onPostsLoaded(this.viewModel, (List) obj);
            default:
                return BasePostsViewModel.onPostsAppended(this.viewModel, (List) obj);
        }
    }
}
