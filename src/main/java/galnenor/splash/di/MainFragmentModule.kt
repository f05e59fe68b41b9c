/*
 * Turns the Fragment that Hilt puts in every FragmentComponent into the concrete splash fragment
 * types that the contract bindings need.
 */
package galnenor.splash.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import galnenor.splash.presentation.fragment.MainFragment
import galnenor.splash.presentation.fragment.SplashLogoFragment

@Module
@InstallIn(FragmentComponent::class)
object MainFragmentModule {
    @Provides
    fun bindMainSplashFragment(fragment: Fragment): MainFragment {
        // The cast only succeeds when the hosting fragment is a MainFragment; requesting it in any
        // other fragment throws ClassCastException.
        return fragment as MainFragment
    }

    @Provides
    fun bindSplashLogoFragment(fragment: Fragment): SplashLogoFragment {
        // The same holds here: it works only when the host is a SplashLogoFragment.
        return fragment as SplashLogoFragment

    }
}
