/*
 * Retrofit suspend endpoints that fetch a paged post list by type and one post's detail by id.
 */
package galnenor.blog.data

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PostsApi {
    /**
     * The type fills the path segment, and page is sent as a query parameter.
     */
    @GET("restapi/v2/posts/all/{type}")
    suspend fun getPosts(
        @Path("type") type: Int,
        @Query("page") page: Int
    ): List<PostsDto>

    @GET("restapi/v2/posts/{id}")
    suspend fun getPost(@Path("id") id: Int): PostDetailDto
}
