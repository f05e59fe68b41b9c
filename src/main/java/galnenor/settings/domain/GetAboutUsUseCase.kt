/*
 * Loads one about-us section and wraps the outcome in a GalnenorResult.
 */
package galnenor.settings.domain

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class GetAboutUsUseCase(
    private val repository: AboutUsRepository,
) : GalnenorResultUseCase<String>() {

    suspend fun execute(item: AboutUsTextType): GalnenorResult<String> {
        // This run is the inherited base-class member, not Kotlin's scope function, since it
        // returns GalnenorResult.
        return run { repository.getAboutUs(item) }
    }
}
