/*
 * Retrofit service that sends a store purchase token and SKU to the server for checking, for one
 * product id and an optional coupon.
 */
package galnenor.vitrine.data

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MyketApi {
    /**
     * Sends marketToken and sku as form fields, and Retrofit drops the coupon query when it is
     * null; with no return value, only success or a thrown error matters.
     */
    @POST("restapi/v3/products/purchase/verify/{product}?market=myket")
    @FormUrlEncoded
    suspend fun verifyMarketPurchase(
        @Path("product") productId: Int,
        @Query("coupon") coupon: String?,
        @Field("marketToken") marketToken: String,
        @Field("sku") sku: String
    )
}
