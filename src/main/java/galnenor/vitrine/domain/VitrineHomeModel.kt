/*
 * Sealed base for home sections, so a when over its subclasses can be exhaustive; each subclass
 * supplies a title.
 */
package galnenor.vitrine.domain

sealed class VitrineHomeModel {
    abstract val title: VitrineHomeTitleModel
}
