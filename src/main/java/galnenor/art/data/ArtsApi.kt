/*
 * Declares the Retrofit endpoints for listing, fetching, liking, reporting, editing, deleting,
 * uploading and downloading art. Retrofit builds the implementation and fills the {id} and {art}
 * placeholders from the matching @Path arguments.
 */
package galnenor.art.data

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ArtsApi{
    /**
     * page and perPage are sent as the query parameters page and limit.
     */
    @GET("restapi/v3/arts/list")
    suspend fun getArts(@Query("page") page:Int, @Query("limit") perPage: Int): List<ArtDto>

    @GET("restapi/v3/arts/{id}")
    suspend fun getArt(@Path("id") id: Long): ArtDto

    /**
     * Like and unlike share one path, and the HTTP verb, PUT or DELETE, picks the action. Both
     * return the updated art.
     */
    @PUT("restapi/v3/arts/like/{id}")
    suspend fun likeArt(@Path("id") id: Long): ArtDto

    @DELETE("restapi/v3/arts/like/{id}")
    suspend fun unlikeArt(@Path("id") id: Long): ArtDto

    @GET("restapi/v3/arts/myArts")
    suspend fun getMyArts(@Query("page") page:Int, @Query("limit") perPage: Int): List<ArtDto>

    @POST("restapi/v3/arts/report/{art}")
    @FormUrlEncoded
    suspend fun reportArt(
        @Field("report") reportItem: Int,
        @Field("message") comment: String,
        @Path("art") id: Long
    )

    @POST("restapi/v3/arts/edit/{art}")
    @FormUrlEncoded
    suspend fun editArt(
        @Path("art") id: Long,
        @Field("caption") caption: String
    )

    @DELETE("restapi/v3/arts/delete/{art}")
    suspend fun deleteArt(
        @Path("art") id: Long,
    )

    @POST("restapi/v3/arts/new")
    suspend fun uploadArt(
        @Body requestBody: RequestBody
    ): UploadArtDto

    @GET
    @Streaming
    suspend fun downloadUserArt(@Url link: String): ResponseBody

}
