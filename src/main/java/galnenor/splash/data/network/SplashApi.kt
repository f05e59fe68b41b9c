/*
 * Retrofit endpoint that fetches one device's splash list as a SplashDto; it can only be called
 * from a coroutine.
 */
package galnenor.splash.data.network

import galnenor.splash.data.models.SplashDto
import retrofit2.http.GET
import retrofit2.http.Query

interface SplashApi {
    @GET("restapi/v6/splash/list")
    suspend fun getSplashPage(
        @Query("device_id") deviceId: Long
    ): SplashDto
}
