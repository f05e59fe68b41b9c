/*
 * A post used by the Tutorials and AppPosts sections: id, title, description and thumbnail.
 */
package galnenor.splash.domain.model

data class SplashPost(
    val id: Int,
    val title: String,
    val description: String,
    val thumbnail: String

)
