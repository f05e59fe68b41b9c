/*
 * Holds a quote's id, text, author, and whether it is marked saved.
 */
package galnenor.design.domain.quote

data class Quote(val id: Int, val quote: String, val author: String, val isSaved: Boolean)
