/*
 * Declares Retrofit suspend endpoints that must be called from a coroutine: read stars, a paged
 * model list, one model's details, and post requirements for a model.
 */
package galnenor.feature.aida.data

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AidaApi {

    @GET("restapi/v4/aida/stars")
    suspend fun getStars(): AidaStarsDto

    @GET("restapi/v4/aida/models")
    suspend fun getModels(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): List<AidaModelDto>

    @GET("restapi/v4/aida/model/{model}")
    suspend fun getModel(
        @Path("model") id: Long,
    ): AidaModelDetailsDto

    /**
     * The id fills the {model} path segment, and the caller supplies the finished request body.
     */
    @POST("restapi/v4/aida/new/model/{model}")
    suspend fun submitAidaRequirements(
        @Body requestBody: RequestBody,
        @Path("model") id: Long,
    ): AidaImageDto

}
