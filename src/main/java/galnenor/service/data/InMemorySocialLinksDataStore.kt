/*
 * Keeps the retrieved social links in memory. They are exposed read-only through a state flow that
 * starts empty and is replaced whole on each retrieval.
 */
package galnenor.service.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import galnenor.domain.model.SocialLink
import galnenor.domain.store.SocialLinksDataStore
import galnenor.domain.store.SocialLinksUseCase

class InMemorySocialLinksDataStore : SocialLinksUseCase, SocialLinksDataStore {
    private val _links = MutableStateFlow<List<SocialLink>>(emptyList())
    override val links: StateFlow<List<SocialLink>> = _links
    override fun socialLinksRetrieved(links: List<SocialLink>) {
        _links.value = links
    }

}
