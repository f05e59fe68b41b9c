/*
 * Flattens a designer domain object into a Serializable UI model, taking name, verification and
 * avatar (profile) from its nested userInformation.
 */
package galnenor.vitrine.ui

import galnenor.vitrine.domain.VitrineDesigner
import galnenor.vitrine.domain.VitrineDesigners
import java.io.Serializable

data class DesignerUiModel(
    val name: String,
    val username: String,
    val isVerified: Boolean,
    val about: String?,
    val avatar: String?,
    val id: Int
) : Serializable {

    /**
     * Both parse overloads read identical fields, so a change to one mapping must be mirrored in
     * the other to keep the models consistent.
     */
    companion object {
        fun parse(item: VitrineDesigners) = DesignerUiModel(
            item.userInformation.fullName,
            item.username,
            item.userInformation.verified,
            item.aboutMe,
            item.userInformation.profile,
            item.id
        )

        fun parse(item: VitrineDesigner) = DesignerUiModel(
            item.userInformation.fullName,
            item.username,
            item.userInformation.verified,
            item.aboutMe,
            item.userInformation.profile,
            item.id
        )
    }
}
