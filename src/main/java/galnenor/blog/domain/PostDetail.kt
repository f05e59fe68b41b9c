/*
 * Holds the full content of one post; the button is optional and defaults to null.
 */
package galnenor.blog.domain

data class PostDetail(
    val button: PostButton? = null,
    val date: String,
    val body: String,
    val hasAds: Boolean,
    val image: String,
    val seen: String,
    val title: String,
    val writer: String
)
