package galnenor.challenge.data

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Declares Retrofit suspend calls for listing challenges by page, reading one challenge, reading
 * its photos and voting for a photo. Each call's response body is parsed into the declared type.
 */
interface ChallengeApi {

    /**
     * The page number goes out as the "page" query parameter. A null list is allowed.
     */
    @GET("restapi/v3/challenge/list")
    suspend fun getChallenges(@Query("page") page: Int): List<ChallengeDto>?

    @GET("restapi/v3/challenge/{id}")
    suspend fun getChallenge(@Path("id") id: Int): ChallengeDetailDto

    @GET("restapi/v3/challenge/photos/{id}")
    suspend fun getChallengePhotos(@Path("id") id: Int): ChallengeVoteDto

    /**
     * The photo id is sent form-encoded on the v2 path, while the reads use v3.
     */
    @FormUrlEncoded
    @POST("restapi/v2/users/challenge/vote")
    suspend fun voteChallengePhoto(@Field("photo") photo: Int): LikePhotoDto

}
