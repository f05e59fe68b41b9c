package galnenor.art

import galnenor.art.domain.model.TalarPost
import galnenor.art.domain.model.TalarUserBrief
import galnenor.art.domain.model.TalarUserPage
import galnenor.art.domain.model.UserTalarPost
import galnenor.art.domain.repository.TalarRepository

/** A Talar API that answers nothing; tests override the calls their screen makes. */
open class FakeTalarRepository : TalarRepository {
    override suspend fun explore(page: Int, perPage: Int): List<UserTalarPost> = TODO()
    override suspend fun followingsPosts(page: Int, perPage: Int): List<UserTalarPost> = TODO()
    override suspend fun getArt(id: Long): UserTalarPost = TODO()
    override suspend fun getMyArts(page: Int, perPage: Int): List<TalarPost> = TODO()
    override suspend fun getMyPage(perPage: Int): TalarUserPage = TODO()
    override suspend fun getUserPage(id: Long, perPage: Int): TalarUserPage = TODO()
    override suspend fun getUserPosts(id: Long, page: Int, perPage: Int): List<TalarPost> = TODO()
    override suspend fun likeArt(id: Long): TalarPost = TODO()
    override suspend fun unlikeArt(id: Long): TalarPost = TODO()
    override suspend fun searchTalarUser(query: String, page: Int, perPage: Int): List<TalarUserBrief> = TODO()
    override suspend fun unfollowUser(id: Long): TalarUserPage = TODO()
    override suspend fun followUser(id: Long): TalarUserPage = TODO()
    override fun setArtsMetadata(filter: String?) = TODO()
}
