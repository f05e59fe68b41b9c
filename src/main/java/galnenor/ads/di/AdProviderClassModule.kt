/*
 * Hilt module for the fragment component. It binds AdProvider to CompositeAdProvider, with one
 * instance per fragment, and binds VideoAdContractAssistedFactory to its implementation.
 */
package galnenor.ads.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped
import galnenor.ads.provider.CompositeAdProvider
import galnenor.ads.ui.VideoAdContractAssistedFactoryImp
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.common.fragment.VideoAdContractAssistedFactory

@Module
@InstallIn(FragmentComponent::class)
internal abstract class AdProviderClassModule {

    @Binds
    @FragmentScoped
    abstract fun bindAdProvider(adProvider: CompositeAdProvider): AdProvider

    /**
     * This binding has no scope annotation, so its lifetime follows whatever scope the
     * implementation class itself declares.
     */
    @Binds
    abstract fun bindVideoAdContract(
        videoAdContractAssistedFactoryImp: VideoAdContractAssistedFactoryImp
    ): VideoAdContractAssistedFactory

}
