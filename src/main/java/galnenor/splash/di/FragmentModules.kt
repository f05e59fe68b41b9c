/*
 * Maps the splash screens' MVP contracts to concrete types in each fragment's component, so the
 * fragments and presenters see each other only through interfaces.
 */
package galnenor.splash.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import galnenor.splash.presentation.contract.SplashLogoContract
import galnenor.splash.presentation.contract.SplashMainContract
import galnenor.splash.presentation.fragment.MainFragment
import galnenor.splash.presentation.fragment.SplashLogoFragment
import galnenor.splash.presentation.presenter.MainFragmentPresenter
import galnenor.splash.presentation.presenter.SplashLogoPresenter

@Module
@InstallIn(FragmentComponent::class)
abstract class FragmentModules {
    /**
     * The View bindings need the concrete fragment types, which MainFragmentModule supplies by
     * casting the component's Fragment.
     */
    @Binds
    abstract fun bindSplashLogoFragment(fragment : SplashLogoFragment) : SplashLogoContract.View

    /**
     * The presenter bindings are unscoped, so each injection point gets its own new presenter
     * instance.
     */
    @Binds
    abstract fun bindSplashLogoFragmentPresenter(presenter: SplashLogoPresenter) : SplashLogoContract.Presenter

    @Binds
    abstract fun bindMainFragment(fragment: MainFragment): SplashMainContract.View

    @Binds
    abstract fun bindMainFragmentPresenter(presenter: MainFragmentPresenter): SplashMainContract.Presenter
}
