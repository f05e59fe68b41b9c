/*
 * A VitrineHomeTitleModel holding only a payload and an optional app link, with empty name and
 * type.
 */
package galnenor.vitrine.domain

data class WebUrl(
    override val payload: String,
    val appLinkUrl: String? = null,
) : VitrineHomeTitleModel() {
    override val name: String = ""
    override val type: String = ""
}
