/*
 * Implements PostsRepository on top of PostsApi, fetching a page of posts by type or one post by
 * id and mapping each response into domain models.
 */
package galnenor.blog.data

import galnenor.blog.domain.Post
import galnenor.blog.domain.PostDetail
import galnenor.blog.domain.repository.PostsRepository

class PostsRemoteRepository(
    private val postsApi: PostsApi,
) : PostsRepository {

    override suspend fun listPosts(type: Int, page: Int): List<Post> {
        return postsApi.getPosts(type, page).map { it.toPost() }
    }

    override suspend fun getPostDetail(id: Int): PostDetail {
        return postsApi.getPost(id).toPostDetail()
    }
}
