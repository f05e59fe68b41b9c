/*
 * Fetches one page of posts of a given type from PostsRepository, passing type and page through
 * unchanged in a run block that yields a GalnenorResult.
 */
package galnenor.blog.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.blog.domain.Post
import galnenor.blog.domain.repository.PostsRepository

class GetPostsUseCase(private val postsRepository: PostsRepository) :
    GalnenorResultUseCase<List<Post>>() {
    suspend fun run(type: Int, page: Int): GalnenorResult<List<Post>> =
        run { postsRepository.listPosts(type, page) }
}
