/*
 * Adapts the remote TalarApi to the domain TalarRepository. Each call forwards its id and paging
 * arguments, takes the response's data and maps it to domain models. The only shared state is the
 * explore metadata: setArtsMetadata or an explore response overwrites it, and the next explore
 * call sends it back, so explore results depend on the order of calls.
 */
package galnenor.art.data.repository

import galnenor.art.data.api.TalarApi
import galnenor.art.data.model.toTalarPost
import galnenor.art.data.model.toTalarUserPage
import galnenor.art.data.model.toTalarUserPost
import galnenor.art.domain.model.TalarPost
import galnenor.art.domain.model.TalarUserBrief
import galnenor.art.domain.model.TalarUserPage
import galnenor.art.domain.model.UserTalarPost
import galnenor.art.domain.repository.TalarRepository

class TalarRepositoryImp(private val api: TalarApi) : TalarRepository {

    /**
     * Starts as null. A filter set by the caller lasts only until an explore response brings
     * non-null metadata.
     */
    private var metaData: String? = null

    override fun setArtsMetadata(filter: String?) {
        metaData = filter
    }

    override suspend fun explore(page: Int, perPage: Int): List<UserTalarPost> {
        // The request carries the metadata held before this call. A null metadata in the response
        // leaves the stored value unchanged.
        return api.explore(page, perPage, metaData).let {
            // Metadata from the response is sent along with the next explore request
            it.data.metadata?.let { metadata ->
                setArtsMetadata(metadata)
            }
            it.data.posts.map { post -> post.toTalarUserPost() }
        }
    }

    override suspend fun getUserPage(id: Long, perPage: Int): TalarUserPage {
        // The page is fixed at 1, so only perPage varies between calls; getMyPage does the same.
        return api.getUserPage(id, 1, perPage).data.toTalarUserPage()
    }

    override suspend fun getUserPosts(id: Long, page: Int, perPage: Int): List<TalarPost> {
        return api.getUserArts(page = page, perPage = perPage, id = id).data.map { it.toTalarPost() }
    }

    override suspend fun getMyPage(perPage: Int): TalarUserPage {
        return api.getMyPage(1, perPage = perPage).data.toTalarUserPage()
    }

    override suspend fun searchTalarUser(query: String, page: Int, perPage: Int): List<TalarUserBrief> {
        // perPage is sent as the API's limit parameter, as in followingsPosts.
        return api.searchTalar(page = page, limit = perPage, query = query).data.toTalarUserPost()
    }

    override suspend fun followingsPosts(page: Int, perPage: Int): List<UserTalarPost> {
        return api.followingsPosts(page = page, limit = perPage).data.map { it.toTalarUserPost() }
    }

    override suspend fun followUser(id: Long): TalarUserPage {
        return api.follow(id = id).data.toTalarUserPage()
    }

    override suspend fun unfollowUser(id: Long): TalarUserPage {
        return api.unfollow(id = id).data.toTalarUserPage()
    }

    override suspend fun getMyArts(page: Int, perPage: Int): List<TalarPost> {
        return api.getMyArts(page = page, perPage = perPage).data.map { it.toTalarPost() }
    }

    override suspend fun getArt(id: Long): UserTalarPost {
        return api.getArt(id = id).data.toTalarUserPost()
    }

    override suspend fun likeArt(id: Long): TalarPost {
        return api.likeArt(id = id).data.post.toTalarPost()
    }

    override suspend fun unlikeArt(id: Long): TalarPost {
        // Unliking goes through the API's dislikeArt call. Like and unlike both return the updated
        // post from data.post.
        return api.dislikeArt(id = id).data.post.toTalarPost()
    }
}
