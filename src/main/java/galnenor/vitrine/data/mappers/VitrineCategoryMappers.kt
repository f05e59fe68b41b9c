/*
 * Converts category DTOs to domain categories, localizing the name and turning the integer type
 * code into a product type.
 */
package galnenor.vitrine.data.mappers

import galnenor.base.ui.util.localize
import galnenor.vitrine.data.ProductCategoryDto
import galnenor.vitrine.domain.ProductCategory
import galnenor.vitrine.domain.ProductType

fun ProductCategoryDto.toProductCategory() = ProductCategory(
    name = name.localize(),
    id = id,
    type = type.toProductType()
)

/**
 * Any code outside 1 to 4, such as 0 or 5, falls back to Project.
 */
fun Int.toProductType(): ProductType {
    return when (this) {
        1 -> ProductType.Font
        2 -> ProductType.Photo
        3 -> ProductType.Sticker
        4 -> ProductType.HandDrawn
        else -> ProductType.Project
    }
}
