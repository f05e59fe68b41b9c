/*
 * A minimal product reference: name, photo string and numeric id.
 */
package galnenor.vitrine.domain

data class ShortProductInfo(val name: String, val photo: String, val id: Int)
