/*
 * A Retrofit endpoint that fetches one about-us text by its item path segment.
 */
package galnenor.settings.data

import retrofit2.http.GET
import retrofit2.http.Path

interface Api {

    @GET("restapi/v2/about/{item}")
    suspend fun getAboutUs(@Path("item") item: String): AboutUsText
}
