/*
 * Write side for social links: receives the whole retrieved list.
 */
package galnenor.domain.store

import galnenor.domain.model.SocialLink

interface SocialLinksDataStore {
    fun socialLinksRetrieved(links: List<SocialLink>)
}
