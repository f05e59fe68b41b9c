/*
 * Groups one product's details into a single immutable value, combining its price and type with
 * its tag, spec, comment and similar-product lists.
 */
package galnenor.vitrine.domain

/**
 * comment and designer may be null, and nothing here stops any list from being empty.
 */
data class ProductModel(
    val id: Int,
    val name: String,
    val thumbnail: String,
    val description: String,
    val photo: String,
    val price: ProductPrice,
    val type: ProductType,
    val tags: List<ProductTag>,
    val similarProducts: List<ProductListModel>,
    val specifications: List<ProductSpec>,
    val comments: List<UsersComment>,
    val comment: UserComment?,
    val designer: VitrineDesigner?,
    val downloadInfo: DownloadInfo
)
