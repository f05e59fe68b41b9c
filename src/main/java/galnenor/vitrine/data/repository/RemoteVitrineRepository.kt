/*
 * Implements the vitrine repository by forwarding each call to VitrineApi and turning each
 * response into a domain model through the imported mapper extensions. Boolean flags become the
 * string values the API expects, and some calls always send the fixed literal "myket". The API is
 * the only state, so calls need no set order. Nothing is cached or retried, and exceptions thrown
 * by the API are not caught here, so they reach the caller.
 */
package galnenor.vitrine.data.repository

import galnenor.base.data.mapper.toStreamModel
import galnenor.base.data.mapper.toRedirectApi
import galnenor.base.domain.model.RedirectApi
import galnenor.base.domain.model.StreamModel
import galnenor.vitrine.data.api.VitrineApi
import galnenor.vitrine.data.mappers.toProductCategory
import galnenor.vitrine.data.mappers.toVitrineDesigner
import galnenor.vitrine.data.mappers.toProductHomeModel
import galnenor.vitrine.data.mappers.toProductModel
import galnenor.vitrine.data.mappers.toComment
import galnenor.vitrine.data.mappers.toMyComment
import galnenor.vitrine.data.mappers.toPurchase
import galnenor.vitrine.data.mappers.toProduct
import galnenor.vitrine.data.mappers.toProductPrice
import galnenor.vitrine.data.mappers.toLike
import galnenor.vitrine.domain.MyComment
import galnenor.vitrine.domain.MyPurchase
import galnenor.vitrine.domain.ProductCategory
import galnenor.vitrine.domain.ProductCommentLikes
import galnenor.vitrine.domain.ProductListModel
import galnenor.vitrine.domain.ProductModel
import galnenor.vitrine.domain.ProductPrice
import galnenor.vitrine.domain.UsersComment
import galnenor.vitrine.domain.VitrineDesigner
import galnenor.vitrine.domain.VitrineDesigners
import galnenor.vitrine.domain.VitrineHomeModel
import galnenor.vitrine.domain.VitrineProductsParams
import galnenor.vitrine.domain.repository.VitrineRepository

class RemoteVitrineRepository(
    private val api: VitrineApi,
) : VitrineRepository {
    /**
     * Sends the fixed "myket" literal as the third argument, the same value getProduct sends. The
     * checked result is mapped to the purchase form of ProductPrice.
     */
    override suspend fun applyPurchaseCoupon(id: Int, coupon: String): ProductPrice.Purchase {
        return api.checkCoupon(id, coupon, "myket").toProductPrice()
    }

    override suspend fun downloadProduct(id: Int): StreamModel {
        return api.downloadProduct(id).toStreamModel()
    }

    override suspend fun getCategories(): List<ProductCategory> {
        return api
            .getVitrineCategories()
            .map { it.toProductCategory() }
    }

    /**
     * The sort order and page number are passed through unchanged, and each returned item is
     * mapped to a UsersComment on its own.
     */
    override suspend fun getComments(id: Int, order: String, page: Int): List<UsersComment> {
        return api
            .getProductComments(
                productId = id,
                order = order,
                page = page
            ).map {
                it
                    .toComment()
            }
    }

    override suspend fun getDesignerInfo(id: Int): VitrineDesigner {
        return api
            .getVitrineDesignerInfo(id).toVitrineDesigner()
    }

    /**
     * With getAll true the period string is "all", otherwise "week". For example, getDesigners(2,
     * 20, false) calls getDesigners("week", 2, 20) on the API.
     */
    override suspend fun getDesigners(
        page: Int,
        limit: Int,
        getAll: Boolean
    ): List<VitrineDesigners> {
        return api
            .getDesigners(if (getAll) "all" else "week", page, limit).map {
                it
                    .toVitrineDesigner()
            }
    }

    override suspend fun getMainList(page: Int): List<VitrineHomeModel> {
        return api.getVitrineMainList(page).map { it.toProductHomeModel() }
    }

    override suspend fun getMyComments(page: Int): List<MyComment> {
        return api.getMyComments(page).map { it.toMyComment() }
    }

    override suspend fun getMyPurchases(page: Int): List<MyPurchase> {
        return api
            .getMyPurchases(page).map {
                it
                    .toPurchase()
            }
    }

    /**
     * With shouldAuthenticate true the second argument is "required", otherwise "none". The third
     * argument is the same "myket" literal used in applyPurchaseCoupon.
     */
    override suspend fun getProduct(id: Int, shouldAuthenticate: Boolean): ProductModel {
        return api
            .getVitrineProduct(
                id,
                if (shouldAuthenticate) "required" else "none",
                "myket"
            ).toProduct()
    }

    /**
     * Each field of params goes to a named API parameter. Most names stay the same, but category
     * goes to cat and query goes to q.
     */
    override suspend fun getProducts(params: VitrineProductsParams): List<ProductListModel> {
        return api
            .getVitrineProducts(
                page = params.page,
                limit = params.limit,
                cat = params.category,
                tag = params.tag,
                designer = params.designer,
                q = params.query,
                response = params.response
            ).map {
                it
                .toProductModel()
            }
    }

    /**
     * A null coupon is passed to the API as is, so the purchase can be made without a coupon.
     */
    override suspend fun purchaseCoupon(id: Int, coupon: String?): RedirectApi {
        return api.purchaseProduct(id, coupon).toRedirectApi()
    }

    override suspend fun rateProduct(id: Int, rate: Int, comment: String) {
        // The API takes its arguments in the order rate, comment, id, which differs from this
        // method's order. Keep that order if either signature changes.
        api.rateProduct(rate, comment, id)
    }

    override suspend fun reactToComment(id: Int, isLiked: Boolean): ProductCommentLikes {
        // isLiked true sends "like", false sends "dislike". Clearing a reaction uses
        // removeCommentReaction instead.
        return api.reactToToComment(id, if (isLiked) "like" else "dislike").toLike()
    }

    override suspend fun removeCommentReaction(id: Int): ProductCommentLikes {
        // Maps the response with the same toLike mapper as reactToComment, so both return
        // ProductCommentLikes built the same way.
        return api.removeCommentReaction(id).toLike()
    }
}
