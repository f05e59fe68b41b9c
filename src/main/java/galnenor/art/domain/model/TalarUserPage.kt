package galnenor.art.domain.model

/**
 * A user's page: followed is null on the viewer's own page.
 */
data class TalarUserPage(
    val info: TalarUserInfo,
    val followed: Boolean?,
    val recentPosts: List<TalarPost>,
)
