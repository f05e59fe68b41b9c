/*
 * Designer entry that carries product list models and an integer score instead of social links;
 * aboutMe may be null.
 */
package galnenor.vitrine.domain

import galnenor.base.domain.model.GalnenorUser

data class VitrineDesigners(
    val userInformation: GalnenorUser,
    val username: String,
    val aboutMe: String?,
    val products: List<ProductListModel>,
    val score: Int,
    val id: Int
)
