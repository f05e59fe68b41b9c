package ir.tapsell.plus

import galnenor.account.data.model.SubscriptionUpgradeDto
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Verifies a market subscription purchase on the server, the way products are verified
 * (restapi/v3/products/purchase/verify/{product}?market=myket). A non-2xx reply is raised as an
 * exception, so a purchase the server does not accept never upgrades the account.
 */
interface PurchaseVerificationApi {
    @FormUrlEncoded
    @POST("restapi/v2/subscription/purchase/verify/{sku}?market=myket")
    suspend fun upgradeSubscription(
        @Path("sku") sku: String,
        @Field("marketToken") marketToken: String
    ): SubscriptionUpgradeDto
}
