/*
 * Home section pairing a title with a list of product models.
 */
package galnenor.vitrine.domain

data class VitrineHomeListModel(
    override val title: VitrineHomeTitleModel,
    val products: List<ProductListModel>
) : VitrineHomeModel()
