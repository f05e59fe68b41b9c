/*
 * Returns the repository's social-links flow for the given Job. transformLatest with
 * emitAll(flowOf(it)) re-emits each pair unchanged, so collectors see the same values in the same
 * order.
 */
package galnenor.service.domain

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

import kotlin.Pair

import galnenor.domain.model.SocialLink

class GetSocialLinksUseCase(
    private val socialLinksRepository: SocialLinksRepository,
) {
    suspend fun execute(job: Job): Flow<Pair<Boolean, List<SocialLink>>> = socialLinksRepository.getSocialLinks(job).transformLatest {
        emitAll(flowOf(it))
    }
}
