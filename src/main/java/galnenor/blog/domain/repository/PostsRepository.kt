/*
 * Defines suspending reads: a page of posts filtered by type (page defaults to 1) and one post's
 * detail by id.
 */
package galnenor.blog.domain.repository

import galnenor.blog.domain.Post
import galnenor.blog.domain.PostDetail

interface PostsRepository {
    suspend fun listPosts(type: Int, page: Int = 1): List<Post>
    suspend fun getPostDetail(id: Int): PostDetail
}
