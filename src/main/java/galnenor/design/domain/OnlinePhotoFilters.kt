/*
 * Groups filters under a category name, and each nested filter carries a Long id, thumbnail and
 * subscription flag.
 */
package galnenor.design.domain

data class OnlinePhotoFilters(
    val category: String,
    val filters: List<OnlinePhotoFilter>
) {

    data class OnlinePhotoFilter(
        val id: Long,
        val thumbnail: String,
        val needsSubscription: Boolean,
    )
}
