/*
 * Holds one post summary for lists, with seen count and date kept as strings.
 */
package galnenor.blog.domain

data class Post(
    val id: Int,
    val title: String,
    val description: String,
    val seen: String,
    val writer: String,
    val thumbnail: String,
    val date: String
)
