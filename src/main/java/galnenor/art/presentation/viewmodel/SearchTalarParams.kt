/*
 * Carries the page, limit and optional query used to seed searches.
 */
package galnenor.art.presentation.viewmodel

data class SearchTalarParams(val page: Int, val limit: Int, val query: String? = null)
