/*
 * Serializable record carrying a product's name, photo, id, integer price and type.
 */
package galnenor.vitrine.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductListModelDto(val name: String, val photo: String, val id:Int, val price:Int, val type:Int)
