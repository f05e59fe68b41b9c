/*
 * Fetches one post's detail by id from PostsRepository, passing the repository call as a block to
 * run so callers get a GalnenorResult<PostDetail>.
 */
package galnenor.blog.domain.usecase

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase
import galnenor.blog.domain.PostDetail
import galnenor.blog.domain.repository.PostsRepository

class GetPostDetailUseCase(private val postsRepository: PostsRepository) :
    GalnenorResultUseCase<PostDetail>() {
    suspend fun run(postId: Int): GalnenorResult<PostDetail> =
        run { postsRepository.getPostDetail(postId) }
}
