/*
 * A tag name with its id; @Keep protects the class from code shrinking.
 */
package galnenor.vitrine.domain

import androidx.annotation.Keep

@Keep
data class ProductTag(val name: String, val id: Int)
