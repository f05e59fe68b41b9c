/*
 * Home section with one banner string under a title; aspectRatio is null unless given.
 */
package galnenor.vitrine.domain

data class VitrineHomeBannerModel(
    override val title: VitrineHomeTitleModel,
    val banner: String,
    val aspectRatio: Float? = null
) : VitrineHomeModel()
