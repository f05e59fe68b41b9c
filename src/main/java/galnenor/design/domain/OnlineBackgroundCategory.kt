/*
 * Category value with numeric id, name and checked flag, and equality compares all three.
 */
package galnenor.design.domain

data class OnlineBackgroundCategory(
    val id: Int,
    val name: String,
    val isChecked: Boolean
)
