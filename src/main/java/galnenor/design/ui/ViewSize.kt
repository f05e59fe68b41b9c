/*
 * Holds an integer width and height pair with value-based equality.
 */
package galnenor.design.ui

data class ViewSize(
    val width: Int,
    val height: Int
)
