/*
 * Holds one product's details as decoded by kotlinx.serialization, nesting category, download,
 * designer, tag, similar-product, rating, price, comment and title models; @SerialName maps
 * differently named input keys such as "owner" or "image" onto these properties.
 */
package galnenor.vitrine.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only designer and productPrice have defaults, so only they may be absent from the input; any
 * other missing key makes decoding fail.
 */
@Serializable
data class ProductModelDto(
    val id: Int,
    val cat: ProductCategoryModelDto,
    val type: Int,
    val price: Int,
    val name: String,
    val currency: Int,
    val description: String,
    val thumbnail: String,
    val download: Int,
    @SerialName("downloadname")
    val downloadInfo: ProductDownloadModelDto,
    @SerialName("image")
    val photo: String,
    @SerialName("owner")
    val designer: ProductDesignerDto? = null,
    val tags: List<ProductTagModelDto>,
    @SerialName("similarproducts")
    val similarProducts: List<ProductListModelDto>,
    val rate: ProductRateModelDto,
    @SerialName("product_price")
    val productPrice: ProductPriceModelDto? = null,
    val comments: List<ProductCommentModelDto>,
    val titles: List<ProductSpecialTitleModelDto>
)
