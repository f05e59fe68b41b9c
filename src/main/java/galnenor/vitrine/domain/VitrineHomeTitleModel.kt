/*
 * Sealed base for section titles; each subtype must supply name, payload and type strings.
 */
package galnenor.vitrine.domain

sealed class VitrineHomeTitleModel {
    abstract val name: String
    abstract val payload: String
    abstract val type: String
}
