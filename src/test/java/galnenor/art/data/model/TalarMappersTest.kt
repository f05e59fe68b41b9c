package galnenor.art.data.model

import galnenor.art.domain.model.TalarPost
import galnenor.domain.model.SocialLinkName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * What the Talar API's answers become: a post's review state and a page's follow state.
 */
class TalarMappersTest {

    private fun postDto(state: TalarPostDto.State?) =
        TalarPostDto(3, "photo", "thumb", "caption", 4, true, false, state)

    private fun pageDto(followed: Boolean?, links: List<TalarUserInfoDto.LinkDto> = emptyList()) = TalarUserPageDto(
        TalarUserInfoDto(11, "Sara", null, "sara", null, "bio", true, 20, 2, followed, links),
        listOf(postDto(TalarPostDto.State.UnderReview))
    )

    @Test
    fun postKeepsItsReviewStateAndAPostWithoutOneStaysWithout() {
        assertEquals(TalarPost.State.Rejected, postDto(TalarPostDto.State.Rejected).toTalarPost().state)
        assertEquals(TalarPost.State.UnderReview, postDto(TalarPostDto.State.UnderReview).toTalarPost().state)
        assertNull(postDto(null).toTalarPost().state)
    }

    @Test
    fun pageCarriesTheFollowStateAndNoneOnTheOwnPage() {
        assertEquals(true, pageDto(true).toTalarUserPage().followed)
        assertEquals(false, pageDto(false).toTalarUserPage().followed)
        val own = pageDto(null).toTalarUserPage()
        assertNull(own.followed)
        assertEquals(11L, own.info.id)
        assertEquals(20L, own.info.followers)
        assertEquals(TalarPost.State.UnderReview, own.recentPosts.single().state)
    }

    @Test
    fun linksWithAnUnknownNameAreDropped() {
        val known = SocialLinkName.entries.first()
        val links = listOf(
            TalarUserInfoDto.LinkDto(known.name.uppercase(), "https://a"),
            TalarUserInfoDto.LinkDto("no-such-site", "https://b")
        )
        assertEquals(listOf(known), pageDto(true, links).toTalarUserPage().info.links.map { it.name })
    }
}
