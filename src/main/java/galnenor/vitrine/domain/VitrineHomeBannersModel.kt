/*
 * Home section grouping several banners; the group's own title is always NoTitle.
 */
package galnenor.vitrine.domain

data class VitrineHomeBannersModel(
    val banners: List<VitrineHomeBannerModel>
) : VitrineHomeModel() {
    override val title: VitrineHomeTitleModel = NoTitle
}
