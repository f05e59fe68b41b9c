/*
 * Turns vitrine DTOs for products, comments, likes, prices, purchases and promoted lists into
 * domain models, localizing names, dates and comment text on the way. toProduct is the widest
 * path: it draws on the price, download-count, size and comment mappers below to fill one
 * ProductModel. The comment mappers share toReply and toLike, and toMyComment builds its
 * UsersComment with the same field mapping as toComment.
 */
package galnenor.vitrine.data.mappers

import kotlin.math.floor
import galnenor.base.data.mapper.toStatus
import galnenor.base.ui.beautify
import galnenor.base.ui.roundFloat
import galnenor.base.ui.toSizeInfo
import galnenor.base.ui.util.localize
import galnenor.base.ui.util.localized
import galnenor.base.util.localizedCurrency
import galnenor.domain.model.PromotedVitrineProducts
import galnenor.vitrine.R
import galnenor.vitrine.data.MyCommentDto
import galnenor.vitrine.data.MyPurchaseDto
import galnenor.vitrine.data.ProductCommentLikesDto
import galnenor.vitrine.data.ProductCommentModelDto
import galnenor.vitrine.data.ProductCommentReplyModelDto
import galnenor.vitrine.data.ProductModelDto
import galnenor.vitrine.data.ProductPriceModelDto
import galnenor.vitrine.data.PromotedVitrineProductsDto
import galnenor.vitrine.data.ShortProductInfoDto
import galnenor.vitrine.domain.DownloadInfo
import galnenor.vitrine.domain.MyComment
import galnenor.vitrine.domain.MyPurchase
import galnenor.vitrine.domain.ProductCategory
import galnenor.vitrine.domain.ProductCommentLikes
import galnenor.vitrine.domain.ProductModel
import galnenor.vitrine.domain.ProductPrice
import galnenor.vitrine.domain.ProductSpec
import galnenor.vitrine.domain.ProductTag
import galnenor.vitrine.domain.ProductType
import galnenor.vitrine.domain.ShortProductInfo
import galnenor.vitrine.domain.UserComment
import galnenor.vitrine.domain.UsersComment
import galnenor.vitrine.domain.UsersCommentReply
import galnenor.vitrine.ui.ProductDownloadType

/**
 * Each promoted item keeps only its id, thumbnail and name, in the DTO's order.
 */
fun PromotedVitrineProductsDto.mapToPromotedVitrineProducts(): PromotedVitrineProducts {
    return PromotedVitrineProducts(
        title = title,
        id = id,
        products = products.map { PromotedVitrineProducts.Product(it.id, it.thumbnail, it.name) }
    )
}

/**
 * The price falls back to the flat price when productPrice is null, and the user's own comment
 * exists only when a user rate is present.
 */
fun ProductModelDto.toProduct(): ProductModel = ProductModel(
    id = id,
    name = name.localize(),
    thumbnail = thumbnail,
    description = description,
    photo = photo,
    price = productPrice.toProductPrice(price),
    type = type.toProductType(),
    tags = tags.map { ProductTag(name = it.name, id = it.id) },
    similarProducts = similarProducts.map { it.toProductModel() },
    specifications = buildList {
        // The specifications list keeps this order: downloads, optional designer, rate, special
        // titles, size, then category.
        add(this@toProduct.download.toDownloads())
        // With no designer the list is one entry shorter, so positions after the rate are not
        // fixed.
        this@toProduct.designer?.let { add(ProductSpec.Designer(it.toVitrineDesigner())) }
        add(ProductSpec.Rate(rate.rate, rate.rate.beautify()))
        titles.forEach {
            // One special spec is added per title, all sharing the same label resource.
            add(ProductSpec.SpecialSpec(it.slug, R.string.special, it.title, it.icon))
        }
        add(downloadInfo.size.toSize())
        add(
            ProductSpec.Category(
                ProductCategory(
                    id = cat.id,
                    name = cat.name,
                    type = type.toProductType()
                )
            )
        )
    },
    comments = comments.map { it.toComment() },
    comment = rate.userRate?.let { UserComment(rate = it.toInt(), comment = rate.comment.orEmpty()) },
    designer = designer?.toVitrineDesigner(),
    downloadInfo = DownloadInfo(
        id = downloadInfo.id,
        extension = downloadInfo.ext,
        size = downloadInfo.size
    ),
)

/**
 * The reply stays null when the DTO has none.
 */
fun ProductCommentModelDto.toComment(): UsersComment = UsersComment(
    id = id,
    user = this.user.fullName.localize(),
    date = date.localize(),
    rate = stars,
    likes = likes.toLike(),
    comment = this.comment.localize(),
    reply = reply?.toReply()
)

private fun ProductCommentReplyModelDto.toReply(): UsersCommentReply = UsersCommentReply(
    user = this.user.fullName.localize(),
    date = date.localize(),
    comment = this.comment.localize()
)

/**
 * The DTO's like and dislike counts become likes and dislikes.
 */
fun ProductCommentLikesDto.toLike(): ProductCommentLikes = ProductCommentLikes(
    liked = liked,
    disliked = disliked,
    likes = like,
    dislikes = dislike
)

// Without price details, a zero price means free and anything else needs a subscription.
private fun ProductPriceModelDto?.toProductPrice(price: Int): ProductPrice = this?.let {
    // A purchased product maps to Purchased whatever its prices are, and otherwise keeps full
    // price details.
    return@let when (it.purchased) {
        true -> ProductPrice.Purchased
        false -> it.toProductPrice()
    }
} ?: if (price == 0) ProductPrice.Free
else ProductPrice.Subscription

fun ProductPriceModelDto.toProductPrice(): ProductPrice.Purchase = ProductPrice.Purchase(
    mainPrice = this.mainPrice,
    currency = this.currency.localizedCurrency(),
    price = this.price,
    subscriptionPrice = this.subscriptionPrice,
    marketKey = this.marketKey,
    subscribedMarketKey = this.marketKeySubscribed,
)

// Shortens a download count to a number with its unit (times, thousand, million, billion).
private fun Int.toDownloads(): ProductSpec.DefaultSpec {
    val (string, res) = when {
        // Subtracting the remainder mod 10 drops the units digit, so 537 becomes 530 before
        // roundFloat and beautify.
        this < 1000 -> (this.toFloat() - this.toFloat() % 10).roundFloat().beautify() to R.string.times
        // Counts of 1,000 up to 999,998 are shown in thousands: 45,300 gives 45.3 after
        // roundFloat, which is above 20 and is floored to a localized 45, while 12,500 keeps its
        // fraction as 12.5.
        this < 999999 -> this.toFloat().div(1000).roundFloat().let { it ->
            (if (it > 20f) floor(it).toInt().localized(true) else it.beautify()) to R.string.thousand
        }

        // A count of exactly 999,999 reaches this branch and shows in millions; a count of
        // 999,999,999 or more goes to billions.
        this < 999999999 -> this.toFloat().div(1000000).roundFloat()
            .beautify() to R.string.million

        else -> this.toFloat().div(1000000000).roundFloat()
            .beautify() to R.string.billion
    }
    // The arguments are the downloads label, the unit resource and the number text.
    return ProductSpec.DefaultSpec(R.string.downloads, res, string)
}

fun MyPurchaseDto.toPurchase(): MyPurchase = MyPurchase(
    product = this.product.toShortProductInfo(),
    date = this.date.localize()
)

/**
 * Also carries the comment's status and a short form of its product.
 */
fun MyCommentDto.toMyComment(): MyComment = MyComment(
    comment = UsersComment(
        id = this.id,
        user = this.user.fullName.localize(),
        date = this.date.localize(),
        rate = this.stars,
        likes = this.likes.toLike(),
        comment = this.comment.localize(),
        reply = reply?.toReply()
    ),
    status = this.status.toStatus(),
    product = this.product.toShortProductInfo()
)

private fun ShortProductInfoDto.toShortProductInfo(): ShortProductInfo {
    // Only the localized name, photo and id are carried over.
    return ShortProductInfo(this.name.localize(), this.photo, this.id)
}

/**
 * The pair from toSizeInfo supplies the unit resource as second and the number as first, in the
 * same argument order used for downloads.
 */
private fun Long.toSize(): ProductSpec.DefaultSpec =
    this.toSizeInfo().let { ProductSpec.DefaultSpec(R.string.size, it.second, it.first.roundFloat().beautify()) }

/**
 * The when is exhaustive over ProductType, so adding a type will not compile until a branch is
 * added here.
 */
fun ProductType.toDownloadType(): ProductDownloadType = when (this) {
    ProductType.Font -> ProductDownloadType.Font
    ProductType.HandDrawn -> ProductDownloadType.HandDrawn
    ProductType.Photo -> ProductDownloadType.Photo
    ProductType.Project -> ProductDownloadType.Project
    ProductType.Sticker -> ProductDownloadType.Sticker
}
