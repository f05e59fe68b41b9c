/*
 * Models every place the app can navigate to as one closed set of destinations. Screens without
 * arguments are data objects, and screens that carry arguments are data classes. Each destination
 * gives a fixed route string through navigationName(). Argument-carrying ones flatten their
 * constructor values into a name-keyed map through parameters(), while the rest inherit the empty
 * default. Because the base is sealed, a `when` over GalnenorScreen can be exhaustive, so a new
 * subtype forces every such expression to handle it before it compiles.
 */
package galnenor.base.domain.model

import android.graphics.Bitmap
import android.net.Uri
import galnenor.config.screens.SubscriptionSource

sealed class GalnenorScreen {

    /**
     * Most subclasses return their own class name, but VitrineCustom returns "Vitrine", the same
     * string as Vitrine, so the route alone does not tell those two apart.
     */
    abstract fun navigationName(): String

    // Navigation arguments of the screen, keyed by argument name.
    open fun parameters(): Map<String, Any> {
        // Every data object inherits this empty map, and so does VitrineCustom, whose type, value
        // and title never appear in any parameter map.
        return emptyMap()
    }

    data object Splash : GalnenorScreen() {
        override fun navigationName(): String {
            return "Splash"
        }
    }

    data object Main : GalnenorScreen() {
        override fun navigationName(): String {
            return "Main"
        }
    }

    data object MyArts : GalnenorScreen() {
        override fun navigationName(): String {
            return "MyArts"
        }
    }

    data object About : GalnenorScreen() {
        override fun navigationName(): String {
            return "About"
        }
    }

    data object Register : GalnenorScreen() {
        override fun navigationName(): String {
            return "Register"
        }
    }

    data object GalleryPermission : GalnenorScreen() {
        override fun navigationName(): String {
            return "GalleryPermission"
        }
    }

    data object Design : GalnenorScreen() {
        override fun navigationName(): String {
            return "Design"
        }
    }

    data object Vitrine : GalnenorScreen() {
        override fun navigationName(): String {
            return "Vitrine"
        }
    }

    data object Settings : GalnenorScreen() {
        override fun navigationName(): String {
            return "Settings"
        }
    }

    data object UsersArts : GalnenorScreen() {
        override fun navigationName(): String {
            return "UsersArts"
        }
    }

    data object VitrineProject : GalnenorScreen() {
        override fun navigationName(): String {
            return "VitrineProject"
        }
    }

    data object VitrineCategory : GalnenorScreen() {
        override fun navigationName(): String {
            return "VitrineCategory"
        }
    }

    data object VitrineTopProducts : GalnenorScreen() {
        override fun navigationName(): String {
            return "VitrineTopProducts"
        }
    }

    data object Project : GalnenorScreen() {
        override fun navigationName(): String {
            return "Project"
        }
    }

    data object DesignQuotes : GalnenorScreen() {
        override fun navigationName(): String {
            return "DesignQuotes"
        }
    }

    data object DesignGallery : GalnenorScreen() {
        override fun navigationName(): String {
            return "DesignGallery"
        }
    }

    data object Profile : GalnenorScreen() {
        override fun navigationName(): String {
            return "Profile"
        }
    }

    data object Update : GalnenorScreen() {
        override fun navigationName(): String {
            return "Update"
        }
    }

    /**
     * selectedTabIndex defaults to 0, so Blog() maps to selectedTabIndex = 0; the value goes into
     * the map unchanged, with no range check here.
     */
    data class Blog(val selectedTabIndex: Int = 0) : GalnenorScreen() {
        override fun navigationName(): String {
            return "Blog"
        }

        override fun parameters(): Map<String, Any> {
            return mapOf(
                "selectedTabIndex" to selectedTabIndex
            )
        }
    }

    data class BlogPost(
        val postId: Int
    ) : GalnenorScreen() {
        override fun navigationName(): String {
            return "BlogPost"
        }

        override fun parameters(): Map<String, Any> {
            return mapOf(
                "postId" to postId
            )
        }
    }

    data object Challenge : GalnenorScreen() {
        override fun navigationName(): String {
            return "Challenge"
        }
    }

    data class ChallengeView(
        val id: Int
    ) : GalnenorScreen() {
        override fun navigationName(): String {
            return "ChallengeView"
        }

        override fun parameters(): Map<String, Any> {
            return mapOf(
                "id" to id
            )
        }
    }

    data object MovingDirectories : GalnenorScreen() {
        override fun navigationName(): String {
            return "MovingDirectories"
        }
    }

    data object Aida : GalnenorScreen() {
        override fun navigationName(): String {
            return "Aida"
        }
    }

    /**
     * The id here is a Long, while BlogPost, ChallengeView and VitrineProduct put an Int under
     * their keys, so code reading the map must expect the boxed type that matches the screen.
     */
    data class UsersArtView(
        val id: Long
    ) : GalnenorScreen() {
        override fun navigationName(): String {
            return "UsersArtView"
        }

        override fun parameters(): Map<String, Any> {
            return mapOf(
                "id" to id
            )
        }
    }

    data class UsersArtsList(
        val metadata: String
    ) : GalnenorScreen() {
        override fun navigationName(): String {
            return "UsersArtsList"
        }

        override fun parameters(): Map<String, Any> {
            return mapOf(
                "metadata" to metadata
            )
        }
    }

    data class Url(
        val url: String,
    ) : GalnenorScreen() {
        override fun navigationName(): String {
            return "Url"
        }

        override fun parameters(): Map<String, Any> {
            return mapOf(
                "url" to url
            )
        }
    }

    /**
     * utmString takes its default from SubscriptionSource.Account.utmSource whenever the caller
     * omits it, and isPromoted defaults to false.
     */
    data class Subscribe(
        val isPromoted: Boolean = false,
        val utmString: String = SubscriptionSource.Account.utmSource,
    ) : GalnenorScreen() {
        override fun navigationName(): String {
            return "Subscribe"
        }

        override fun parameters(): Map<String, Any> {
            return mapOf(
                "isPromoted" to isPromoted,
                "utmString" to utmString,
            )
        }
    }

    /**
     * Carries the same two keys and defaults as Subscribe and differs only in its route name.
     */
    data class SubscribeAnnouncement(
        val isPromoted: Boolean = false,
        val utmString: String = SubscriptionSource.Account.utmSource,
    ) : GalnenorScreen() {

        override fun navigationName(): String {
            return "SubscribeAnnouncement"
        }

        override fun parameters(): Map<String, Any> {
            return mapOf(
                "isPromoted" to isPromoted,
                "utmString" to utmString
            )
        }
    }

    /**
     * uri and cropType have no defaults and come last, so a caller that relies on the earlier
     * defaults must pass these two as named arguments.
     */
    data class Cropper(
        val quality: Int = 100,
        val format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        val showBottomBar: Boolean = true,
        val aspectRatio: List<Pair<Int, Int>> = emptyList(),
        val maxSize: Pair<Int, Int>? = null,
        val uri: Uri,
        val cropType: CropType,
    ) : GalnenorScreen() {
        override fun navigationName(): String {
            return "Cropper"
        }

        /**
         * Values are flattened toward strings: format uses the enum name (for example "PNG"),
         * cropType uses its name, and uri uses toString(). aspectRatio is the one value left as
         * the list itself.
         */
        override fun parameters(): Map<String, Any> {
            return mapOf(
                "quality" to quality,
                "format" to format.name,
                "showBottomBar" to showBottomBar,
                "aspectRatio" to aspectRatio,
                "maxSize" to "${maxSize?.first} to ${maxSize?.second}",
                "uri" to uri.toString(),
                "cropType" to cropType.name,
            )
        }
    }

    data class VitrineProduct(
        val id: Int
    ) : GalnenorScreen() {
        override fun navigationName(): String {
            return "VitrineProduct"
        }

        override fun parameters(): Map<String, Any> {
            return mapOf(
                "id" to id
            )
        }
    }

    data class VitrineDesigner(
        val designerUsername: String
    ) : GalnenorScreen() {
        override fun navigationName(): String {
            return "VitrineDesigner"
        }

        override fun parameters(): Map<String, Any> {
            return mapOf(
                "designerUsername" to designerUsername
            )
        }
    }

    /**
     * projectName and isLocal are both passed under their own names, so the pair together
     * identifies which project the screen opens.
     */
    data class DesignProject(val projectName: String, val isLocal: Boolean) : GalnenorScreen() {
        override fun navigationName(): String {
            return "DesignProject"
        }

        override fun parameters(): Map<String, Any> {
            return mapOf(
                "projectName" to projectName,
                "isLocal" to isLocal
            )
        }
    }

    data class ExternalApp(
        val packageName: String,
        val inputs: List<ExternalAppIntent<Any>>,
        val url: String
    ) : GalnenorScreen() {

        override fun navigationName(): String {
            return "ExternalApp"
        }

        /**
         * Unlike the other screens, the input list is collapsed into one string. For example, two
         * inputs with keys a and b and values 1 and true give "a to 1, b to true", and an empty
         * list gives an empty string.
         */
        override fun parameters(): Map<String, Any> {
            return mapOf(
                "packageName" to packageName,
                "inputs" to inputs.joinToString(", ") { input ->
                    "${input.key} to ${input.value}"
                },
                "url" to url
            )
        }
    }

    /**
     * Shares the "Vitrine" route and keeps the empty parameter map, so its type, value and title
     * reach a consumer only through the object itself.
     */
    data class VitrineCustom(val type: String, val value: String, val title: String) : GalnenorScreen() {

        override fun navigationName(): String {
            return "Vitrine"
        }
    }
}
