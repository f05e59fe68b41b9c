/*
 * Stands for a missing home title: a single object whose name, type and payload are empty.
 */
package galnenor.vitrine.domain

data object NoTitle : VitrineHomeTitleModel() {
    override val name: String
        get() = ""
    override val type: String
        get() = ""
    override val payload: String
        get() = ""
}
