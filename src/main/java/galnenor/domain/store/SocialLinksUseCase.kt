/*
 * Read side of the social links, exposed as a state flow of lists.
 */
package galnenor.domain.store

import kotlinx.coroutines.flow.StateFlow
import galnenor.domain.model.SocialLink

interface SocialLinksUseCase {
    val links: StateFlow<List<SocialLink>>
}
