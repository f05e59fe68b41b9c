/*
 * Groups paging and optional, null-by-default filters into the single argument that
 * VitrineRepository.getProducts takes.
 */
package galnenor.vitrine.domain

data class VitrineProductsParams(
    val page: Int,
    val limit: Int,
    val category: Int? = null,
    val tag: Int? = null,
    val designer: Int? = null,
    val query: String? = null,
    val response: String? = null
)
