/*
 * Immutable pack entry for filter lists, whose data class equality compares all five fields.
 */
package galnenor.design.ui.screens.background.filter

data class OnlinePhotoFilterPackUiModel(
    val id: Long,
    val thumbnail: String,
    val selected: Boolean,
    val packName: String,
    val filters: Int
) : PhotoFilterUiModel()
