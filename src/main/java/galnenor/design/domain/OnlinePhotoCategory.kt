/*
 * Category value shaped like OnlineBackgroundCategory but declared as a separate type.
 */
package galnenor.design.domain

data class OnlinePhotoCategory(
    val id: Int, val name: String, val isChecked: Boolean
)
