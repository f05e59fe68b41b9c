/*
 * Declares the subscription endpoints as Retrofit suspend calls for listing plans for a market,
 * checking a coupon, redeeming a code and upgrading by score.
 */
package galnenor.account.network

import galnenor.account.data.model.SubscriptionPaymentDto
import galnenor.account.data.model.SubscriptionUpgradeObjectDto
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SubscriptionApi {
    @GET("restapi/v2/subscription/items")
    suspend fun getSubscriptionItems(@Query("market") market: Int): List<SubscriptionPaymentDto>

    @GET("restapi/v2.1/subscription/items/coupon")
    suspend fun checkSubscriptionCoupon(@Query("coupon") coupon: String): List<SubscriptionPaymentDto>

    /**
     * Redemption sends the code with the device id and integer app version as form fields and
     * returns the upgrade result.
     */
    @FormUrlEncoded
    @POST("restapi/v2/users/subscription/code")
    suspend fun subscriptionRedeem(
        @Field("code") code: String,
        @Field("device") device: Long,
        @Field("app_version") appVersion: Int
    ): SubscriptionUpgradeObjectDto

    @GET("restapi/v2/users/subscription/score")
    suspend fun upgradeByScore(): SubscriptionUpgradeObjectDto
}
