/*
 * Declares the suspending data operations that the use cases wrap: post feeds, single posts, user
 * pages, likes, follows and user search, with paged lists taking page and perPage.
 */
package galnenor.art.domain.repository

import galnenor.art.domain.model.TalarPost
import galnenor.art.domain.model.TalarUserBrief
import galnenor.art.domain.model.TalarUserPage
import galnenor.art.domain.model.UserTalarPost

interface TalarRepository {
    suspend fun explore(page: Int, perPage: Int): List<UserTalarPost>
    suspend fun followingsPosts(page: Int, perPage: Int): List<UserTalarPost>
    suspend fun getArt(id: Long): UserTalarPost
    suspend fun getMyArts(page: Int, perPage: Int): List<TalarPost>
    suspend fun getMyPage(perPage: Int): TalarUserPage
    suspend fun getUserPage(id: Long, perPage: Int): TalarUserPage
    suspend fun getUserPosts(id: Long, page: Int, perPage: Int): List<TalarPost>
    suspend fun likeArt(id: Long): TalarPost
    suspend fun unlikeArt(id: Long): TalarPost
    suspend fun searchTalarUser(query: String, page: Int, perPage: Int): List<TalarUserBrief>
    suspend fun unfollowUser(id: Long): TalarUserPage
    suspend fun followUser(id: Long): TalarUserPage
    /**
     * This is the only member that does not suspend, so it can be called outside a coroutine, and
     * the filter may be null.
     */
    fun setArtsMetadata(filter: String?)
}
