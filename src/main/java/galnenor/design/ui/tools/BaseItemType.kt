/*
 * Gives every tool type a name; sealing keeps all implementers in this package and module.
 */
package galnenor.design.ui.tools

sealed interface BaseItemType {
    val itemName: String
}
