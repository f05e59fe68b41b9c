package galnenor.art.domain.model

import galnenor.base.domain.model.GalnenorUser

/**
 * A user as listed in search results.
 */
data class TalarUserBrief(
    val info: GalnenorUser,
    val id: Long,
)
