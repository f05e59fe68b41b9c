/*
 * Declares the server endpoints as suspend calls that Retrofit turns into requests against the
 * base URL set in RetrofitModule. Every call passes through that client's interceptors, which add
 * headers and the hl query parameter. Responses are decoded into the DTOs by the kotlinx
 * serialization converter.
 */
package galnenor.service.data

import galnenor.service.data.config.FeatureConfigsDto
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AppApi {

    @GET("restapi/v3/app/ad/providers")
    suspend fun getAdProviders(): List<String>

    @GET("restapi/v3/social/links")
    suspend fun getSocialLinks(): List<SocialLinksDto>

    /**
     * Arguments become query values: challenge 5 and vitrine 2 give
     * ?last_challenge=5&last_vitrine=2, and the interceptor then appends &hl=.
     */
    @GET("restapi/v3/app/badge/count")
    suspend fun getAppBadges(
        @Query("last_challenge") challenge: Int,
        @Query("last_vitrine") vitrine: Int,
    ): AppBadgeDto

    @GET("restapi/v5/app/update")
    suspend fun getAppUpdate(
        @Query("app_version") version: Int,
    ): AppUpdateResponseDto

    @GET("restapi/v3/app/feature-configs")
    suspend fun getFeatureConfigs(): FeatureConfigsDto

    @POST("restapi/v2/register/device")
    suspend fun registerDevice(
        @Body deviceDto: DeviceDto,
    ): DeviceInfoDto

    @POST("restapi/v2/session/device/update")
    @FormUrlEncoded
    suspend fun updateSessionDevice(
        @Field("deviceid") deviceId: Long,
    )

    @POST("restapi/v2/register/device/update/{device}")
    @FormUrlEncoded
    suspend fun updateDevice(
        @Path("device") deviceId: Long,
        @Field("language") language: String,
        @Field("firebase_code") firebase: String?,
        @Field("app_version") appVersion: String,
        @Field("os_version") osVersion: String,
        @Field("theme") theme: String,
        @Field("market") market: Int,
        @Query("firebase") isFcm: String?,
        @Query("app_version") appVersionNumber: Int,
        @Query("os") os: Int,
    ): DeviceInfoDto
}
