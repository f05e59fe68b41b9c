/*
 * Declares Retrofit suspend calls for the arts REST endpoints under restapi/v4/arts. Each call
 * returns its payload wrapped in DataResponse, so callers unwrap that type to reach the DTOs.
 * Paged calls take page and limit query parameters, and single-item calls put the user or art id
 * in the path.
 */
package galnenor.art.data.api

import galnenor.art.data.model.TalarExploreDto
import galnenor.art.data.model.TalarPostDto
import galnenor.art.data.model.TalarUserPageDto
import galnenor.art.data.model.TalarUserPostDto
import galnenor.art.data.model.TalarUsersDto
import galnenor.base.data.model.DataResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TalarApi {

    @GET("restapi/v4/arts/search/user")
    suspend fun searchTalar(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("query") query: String
    ): DataResponse<TalarUsersDto>

    /**
     * Retrofit leaves out a query parameter whose value is null, so the default call sends only
     * page and limit.
     */
    @GET("restapi/v4/arts/explore")
    suspend fun explore(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("metadata") metadata: String? = null
    ): DataResponse<TalarExploreDto>

    /**
     * The Kotlin parameter is named perPage, but it is sent under the limit query key, as in the
     * other paged calls.
     */
    @GET("restapi/v4/arts/user/{id}")
    suspend fun getUserPage(
        @Path("id") id: Long,
        @Query("page") page: Int,
        @Query("limit") perPage: Int,
    ): DataResponse<TalarUserPageDto>

    /**
     * Follow and unfollow use PUT and DELETE, and both return the user page DTO.
     */
    @PUT("restapi/v4/arts/follow/{id}")
    suspend fun follow(
        @Path("id") id: Long
    ): DataResponse<TalarUserPageDto>

    @DELETE("restapi/v4/arts/unfollow/{id}")
    suspend fun unfollow(
        @Path("id") id: Long
    ): DataResponse<TalarUserPageDto>

    @GET("restapi/v4/arts/my-page/arts")
    suspend fun getMyArts(
        @Query("page") page: Int,
        @Query("limit") perPage: Int,
    ): DataResponse<List<TalarPostDto>>

    @GET("restapi/v4/arts/my-page")
    suspend fun getMyPage(
        @Query("page") page: Int,
        @Query("limit") perPage: Int,
    ): DataResponse<TalarUserPageDto>

    @GET("restapi/v4/arts/user-arts/{id}")
    suspend fun getUserArts(
        @Path("id") id: Long,
        @Query("page") page: Int,
        @Query("limit") perPage: Int,
    ): DataResponse<List<TalarPostDto>>

    /**
     * Liking is a PUT and removing a like is a DELETE on the same like/{id} path.
     */
    @PUT("restapi/v4/arts/like/{id}")
    suspend fun likeArt(
        @Path("id") id: Long,
    ): DataResponse<TalarUserPostDto>

    @DELETE("restapi/v4/arts/like/{id}")
    suspend fun dislikeArt(
        @Path("id") id: Long,
    ): DataResponse<TalarUserPostDto>

    @GET("restapi/v4/arts/following/posts")
    suspend fun followingsPosts(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): DataResponse<List<TalarUserPostDto>>

    @GET("restapi/v4/arts/art/{id}")
    suspend fun getArt(
        @Path("id") id: Long
    ): DataResponse<TalarUserPostDto>

}
