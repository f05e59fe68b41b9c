package galnenor.splash.presentation.url

import android.app.Application
import android.net.Uri
import galnenor.base.domain.model.GalnenorScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UrlParserTest {

    private fun parse(pathAndQuery: String): GalnenorScreen? =
        UrlParser.parse(Uri.parse("https://example.com/$pathAndQuery"))

    @Test
    fun vitrineLinksOpenTheStore() {
        assertEquals(GalnenorScreen.Vitrine, parse("vitrine"))
        assertEquals(GalnenorScreen.Vitrine, parse("pencilcase/new"))
        assertEquals(GalnenorScreen.VitrineProduct(55), parse("vitrine/55"))
        assertEquals(GalnenorScreen.VitrineDesigner("ali"), parse("pencilcase/designer/ali"))
        assertEquals(GalnenorScreen.VitrineCategory, parse("vitrine/12?category=fonts"))
    }

    @Test
    fun accountLinksOpenRegisterProfileAndSubscription() {
        assertEquals(GalnenorScreen.Register, parse("login"))
        assertEquals(GalnenorScreen.Register, parse("register"))
        assertEquals(GalnenorScreen.Profile, parse("profile"))
        assertTrue(parse("subscription") is GalnenorScreen.Subscribe)
    }

    @Test
    fun designLinksOpenQuotesAndGallery() {
        assertEquals(GalnenorScreen.DesignQuotes, parse("quotes"))
        assertEquals(GalnenorScreen.DesignQuotes, parse("chekameh"))
        assertEquals(GalnenorScreen.DesignGallery, parse("gallery"))
    }

    @Test
    fun aboutLinkOpensAbout() {
        assertEquals(GalnenorScreen.About, parse("about"))
    }

    @Test
    fun blogLinksOpenAPostOrTheList() {
        assertEquals(GalnenorScreen.BlogPost(12), parse("post/12"))
        assertEquals(GalnenorScreen.Blog(), parse("blog"))
        assertEquals(GalnenorScreen.Blog(), parse("posts/12"))
        assertNull(parse("post/abc"))
    }

    @Test
    fun challengeLinksOpenAChallengeOrTheList() {
        assertEquals(GalnenorScreen.ChallengeView(7), parse("challenge/7"))
        assertEquals(GalnenorScreen.ChallengeView(7), parse("chalesh/7"))
        assertEquals(GalnenorScreen.Challenge, parse("challenges"))
        assertEquals(GalnenorScreen.Challenge, parse("chalesh"))
        assertNull(parse("challenge/x"))
    }

    @Test
    fun unknownOrEmptyPathsAreRefused() {
        assertNull(parse("unknown/1"))
        assertNull(UrlParser.parse(Uri.parse("https://example.com")))
    }
}
