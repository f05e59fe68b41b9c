/*
 * Hilt module that binds MainAdViewModelDelegate to MainAdViewModelDelegateImp in the ViewModel
 * component, so every injection within one ViewModel shares a single delegate instance.
 */
package galnenor.ads.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import galnenor.ads.viewmodel.MainAdViewModelDelegateImp
import galnenor.base.ui.common.viewmodel.MainAdViewModelDelegate

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class ViewModelComponentModule {

    @Binds
    @ViewModelScoped
    abstract fun bindMainAdViewModelDelegate(
        mainAdViewModelDelegateImp: MainAdViewModelDelegateImp,
    ): MainAdViewModelDelegate

}
