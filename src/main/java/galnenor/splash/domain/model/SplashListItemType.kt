/*
 * A closed hierarchy of the section kinds a splash list can hold, each giving a contentType
 * string. Banner is itself sealed, so a when over its subtypes can be exhaustive without an else
 * branch.
 */
package galnenor.splash.domain.model

sealed class SplashListItemType {
    abstract val contentType: String

    sealed class Banner(val url: String, val aspectRatio: Float?) : SplashListItemType() {
        /**
         * Every banner variant below inherits this value, so they can only be told apart by their
         * Kotlin type.
         */
        override val contentType: String = "banner"
    }

    data object None : SplashListItemType() {
        override val contentType: String = "none"
    }

    class Arts(val tops: List<SplashArts>, val type: String?) : SplashListItemType() {
        override val contentType: String = "arts"
    }

    /**
     * Uses the same "posts" contentType as AppPosts, so that string alone does not tell which of
     * the two it is.
     */
    class Tutorials(val posts: List<SplashPost>) : SplashListItemType() {
        override val contentType: String = "posts"
    }

    class Instagram(val posts: List<InstagramPost>) : SplashListItemType() {
        override val contentType: String = "instagram-posts"
    }

    /**
     * As a data class, Banners compares its list and flag, but the banners in it are plain classes
     * and compare by identity.
     */
    data class Banners(val banners: List<Banner>, val carousel: Boolean = false) :
        SplashListItemType() {
        override val contentType: String = "banners"
    }

    class AppPosts(val posts: List<SplashPost>) : SplashListItemType() {
        override val contentType: String = "posts"
    }

    class VitrineProducts(val products: List<SplashProduct>, val title: String, val type: String) :
        SplashListItemType() {
        override val contentType: String = "products"
    }

    class ChallengeBanner(url: String, aspectRatio: Float?, val id: Int? = null) : Banner(url,aspectRatio)
    class AppPostBanner(url: String, aspectRatio: Float?, val id: Int? = null) : Banner(url,aspectRatio)
    class SubscriptionBanner(url: String, aspectRatio: Float?) : Banner(url,aspectRatio)
    class InstagramBanner(url: String, aspectRatio: Float?) : Banner(url,aspectRatio)
    /**
     * Unlike its siblings, aspectRatio comes last here, so positional calls must follow this
     * order.
     */
    class VitrineBanner(url: String, val info: String? = null,val type :String, val title: String, aspectRatio: Float?) : Banner(url, aspectRatio)
    class TutorialsBanner(url: String, aspectRatio: Float?, val id: Int? = null) : Banner(url, aspectRatio)
    class TopBanner(url: String, aspectRatio: Float?, val id: Long? = null) : Banner(url, aspectRatio)
    class WebUrlBanner(url: String, val webUrl: String, val appLinkUrl: String?, aspectRatio: Float?) : Banner(url,aspectRatio)

}
