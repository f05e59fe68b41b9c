/*
 * Declares the Retrofit endpoints for browsing, commenting on, rating, reporting, buying and
 * downloading products, and for listing categories and designers. Each suspend method maps to one
 * HTTP request whose path, query and form values come from its parameters, and whose response is
 * converted into the declared return type. Paged lists take a page number, and methods with no
 * declared return type hand nothing back to the caller.
 */
package galnenor.vitrine.data.api

import galnenor.base.data.model.RedirectApiDto
import galnenor.vitrine.data.MyCommentDto
import galnenor.vitrine.data.MyPurchaseDto
import galnenor.vitrine.data.ProductCategoryDto
import galnenor.vitrine.data.ProductCommentLikesDto
import galnenor.vitrine.data.ProductCommentModelDto
import galnenor.vitrine.data.ProductDesignerDto
import galnenor.vitrine.data.ProductDesignersDto
import galnenor.vitrine.data.ProductHomeModelDto
import galnenor.vitrine.data.ProductListModelDto
import galnenor.vitrine.data.ProductModelDto
import galnenor.vitrine.data.ProductPriceModelDto
import galnenor.vitrine.data.ProductReportReasonDto
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface VitrineApi {
    @GET("restapi/v2/products/cats")
    suspend fun getVitrineCategories(): List<ProductCategoryDto>

    /**
     * The response value is sent as a raw query string, while page and limit step through the
     * designer list.
     */
    @GET("restapi/v3/vitrine/designers")
    suspend fun getDesigners(
        @Query("response") response: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): List<ProductDesignersDto>

    /**
     * The sort order fills a path segment after the product id, while the page goes in the query.
     */
    @GET("restapi/v2.1/products/comments/list/{productId}/{order}")
    suspend fun getProductComments(
        @Path("productId") productId: Int, @Path("order") order: String, @Query("page") page: Int
    ): List<ProductCommentModelDto>

    @GET("restapi/v2/products/designers/{id}")
    suspend fun getVitrineDesignerInfo(@Path("id") id: Int): ProductDesignerDto

    /**
     * Retrofit leaves null query values out of the request, so passing only page and limit asks
     * for an unfiltered list.
     */
    @GET("restapi/v2.1/products")
    suspend fun getVitrineProducts(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("category") cat: Int?,
        @Query("tag") tag: Int?,
        @Query("designer") designer: Int?,
        @Query("q") q: String?,
        @Query("response") response: String?
    ): List<ProductListModelDto>

    @GET("restapi/v4/products/main/list")
    suspend fun getVitrineMainList(
        @Query("page") page: Int
    ): List<ProductHomeModelDto>

    /**
     * The market has a fixed default, so callers omit it unless another value is needed, while
     * auth is always sent as a query value.
     */
    @GET("restapi/v3/products/{id}")
    suspend fun getVitrineProduct(
        @Path("id") id: Int, @Query("auth") auth: String, @Query("market") market: String = "myket"
    ): ProductModelDto

    @GET("restapi/v2/product/report/items")
    suspend fun getReportItems(): List<ProductReportReasonDto>

    /**
     * The action string fills the last path segment, and removeCommentReaction targets the same
     * comment path without that segment.
     */
    @POST("restapi/v2.1/products/comments/like/{comment}/{action}")
    suspend fun reactToToComment(
        @Path("comment") commentId: Int, @Path("action") action: String
    ): ProductCommentLikesDto

    @DELETE("restapi/v2.1/products/comments/like/{comment}")
    suspend fun removeCommentReaction(
        @Path("comment") commentId: Int
    ): ProductCommentLikesDto

    /**
     * The rate and comment are sent as form fields in the body, while the product id goes in the
     * path.
     */
    @FormUrlEncoded
    @POST("restapi/v2/products/rate/{product}")
    suspend fun rateProduct(
        @Field("rate") rate: Int, @Field("comment") comment: String, @Path("product") product: Int
    )


    /**
     * The report code and message travel as form fields, with the product id in the path.
     */
    @FormUrlEncoded
    @POST("restapi/v2/products/report/{product}")
    suspend fun userReportedProduct(
        @Field("report") report: Int,
        @Field("message") message: String,
        @Path("product") productId: Int
    )

    @GET("restapi/v2.1/products/my/purchases")
    suspend fun getMyPurchases(
        @Query("page") page: Int

    ): List<MyPurchaseDto>


    @GET("restapi/v2.1/products/comments/list/my-comments")
    suspend fun getMyComments(
        @Query("page") page: Int

    ): List<MyCommentDto>


    /**
     * A null coupon is dropped from the query, and the result is a redirect DTO rather than a
     * purchase record.
     */
    @GET("restapi/v2.1/products/purchase/{product}")
    suspend fun purchaseProduct(
        @Path("product") productId: Int,
        @Query("coupon") coupon: String?

    ): RedirectApiDto


    @GET("restapi/v2/downloads/product/{product}")
    @Streaming
    suspend fun downloadProduct(
        @Path("product") productId: Int
    ): ResponseBody

    /**
     * Here the coupon is a path segment, not a query value as in purchaseProduct, and the market
     * default matches getVitrineProduct.
     */
    @GET("restapi/v3/products/coupon/{product}/{coupon}")
    suspend fun checkCoupon(
        @Path("product") productId: Int,
        @Path("coupon") coupon: String,
        @Query("market") market: String = "myket",
    ): ProductPriceModelDto
}
