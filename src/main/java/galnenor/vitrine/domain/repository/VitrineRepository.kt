/*
 * Suspending data contract for the vitrine: categories, home list, products with their download,
 * purchases and coupons, designers, and comments with ratings and reactions. Use cases such as
 * ApplyPurchaseCouponUseCase, DownloadProductUseCase and GetDesignerInfoUseCase each make one call
 * to it inside their base class's run.
 */
package galnenor.vitrine.domain.repository

import galnenor.base.domain.model.RedirectApi
import galnenor.base.domain.model.StreamModel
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

interface VitrineRepository {
    suspend fun getCategories(): List<ProductCategory>
    suspend fun getMainList(page: Int): List<VitrineHomeModel>
    /**
     * The caller chooses per call whether the product request is authenticated.
     */
    suspend fun getProduct(id: Int, shouldAuthenticate: Boolean): ProductModel
    suspend fun downloadProduct(id: Int): StreamModel
    suspend fun purchaseCoupon(id: Int, coupon: String?): RedirectApi
    suspend fun getMyPurchases(page: Int): List<MyPurchase>
    /**
     * Paging and every filter for the product list come in one VitrineProductsParams value.
     */
    suspend fun getProducts(params: VitrineProductsParams): List<ProductListModel>
    suspend fun getDesigners(
        page: Int,
        limit: Int,
        getAll: Boolean
    ): List<VitrineDesigners>

    suspend fun getDesignerInfo(id: Int): VitrineDesigner
    /**
     * Returns a ProductPrice.Purchase, whereas purchaseCoupon with the same id and coupon returns
     * a RedirectApi.
     */
    suspend fun applyPurchaseCoupon(id: Int, coupon: String): ProductPrice.Purchase
    suspend fun getComments(id: Int, order: String, page: Int): List<UsersComment>
    suspend fun rateProduct(id: Int, rate: Int, comment: String)
    /**
     * Both reaction calls return a ProductCommentLikes, the type that GetCommentLikeChangeUseCase
     * emits paired with an Int.
     */
    suspend fun reactToComment(id: Int, isLiked: Boolean): ProductCommentLikes
    suspend fun removeCommentReaction(id: Int): ProductCommentLikes
    suspend fun getMyComments(page: Int): List<MyComment>
}
