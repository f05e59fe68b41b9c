/*
 * Wraps one of two home-screen navigation actions as a no-argument function. The constructor
 * stores the view model, context and navigation use case along with a classId. invoke passes all
 * three objects to HomeScreenKt, opening profile-or-register for id 0 and subscribe otherwise.
 */
package ir.tapsell.plus;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import galnenor.base.domain.usecase.GalnenorNavigationUseCase;
import galnenor.splash.presentation.screen.HomeScreenKt;
import galnenor.splash.presentation.viewmodel.MainFragmentViewModel;

public final class HomeScreenLambda implements Function0 {
    public final int classId;
    public final MainFragmentViewModel viewModel;
    public final Context context;
    public final GalnenorNavigationUseCase navigationUseCase;

    public HomeScreenLambda(MainFragmentViewModel mainFragmentViewModel, Context context, GalnenorNavigationUseCase galnenorNavigationUseCase, int classId) {
        this.classId = classId;
        this.viewModel = mainFragmentViewModel;
        this.context = context;
        this.navigationUseCase = galnenorNavigationUseCase;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int classId = this.classId;
        Context context = this.context;
        GalnenorNavigationUseCase galnenorNavigationUseCase = this.navigationUseCase;
        MainFragmentViewModel mainFragmentViewModel = this.viewModel;
        // Only 0 picks openProfileOrRegister; 1 or any other value, negative included, picks
        // openSubscribe, and the chosen call's result is returned as is.
        switch (classId) {
            case 0:
                return HomeScreenKt.openProfileOrRegister(mainFragmentViewModel, context, galnenorNavigationUseCase);
            default:
                return HomeScreenKt.openSubscribe(mainFragmentViewModel, context, galnenorNavigationUseCase);
        }
    }
}
