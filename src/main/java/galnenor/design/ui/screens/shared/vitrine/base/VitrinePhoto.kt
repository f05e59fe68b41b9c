/*
 * Sealed base for grid entries, each with a nullable id.
 */
package galnenor.design.ui.screens.shared.vitrine.base

sealed class VitrinePhoto {
    abstract val id: Any?
}
