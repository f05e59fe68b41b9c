/*
 * Supplies social links as a flow of Boolean-and-list pairs tied to the given Job.
 */
package galnenor.service.domain

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

import kotlin.Pair

import galnenor.domain.model.SocialLink

interface SocialLinksRepository {
    fun getSocialLinks(appLifetime: Job): Flow<Pair<Boolean, List<SocialLink>>>
}
