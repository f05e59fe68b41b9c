/*
 * Tells Hilt that, within ViewModel scope, any request for CropFilterRepository is served by
 * CropFilterRepositoryImp.
 */
package galnenor.cropper.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import galnenor.cropper.data.CropFilterRepositoryImp
import galnenor.cropper.domain.repoistory.CropFilterRepository

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class ViewModelComponentModule {

    /**
     * Binds has no body; Dagger hands out the concrete instance as the interface.
     */
    @Binds
    abstract fun bindCropFilterRepository(cropFilterRepositoryImp: CropFilterRepositoryImp): CropFilterRepository
}
