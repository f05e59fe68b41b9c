/*
 * A home title entry whose payload is passed in directly; badge defaults to zero.
 */
package galnenor.vitrine.domain

data class SimpleTitle(
    override val name: String,
    override val payload: String,
    override val type: String,
    val badge: Int = 0
) : VitrineHomeTitleModel()
