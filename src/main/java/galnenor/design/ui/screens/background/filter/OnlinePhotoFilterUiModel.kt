/*
 * Online filter entry that the diff callback matches by id and then compares across all six
 * fields.
 */
package galnenor.design.ui.screens.background.filter

data class OnlinePhotoFilterUiModel(
    val id: Long,
    val uid: Long,
    val thumbnail: String,
    val needsSubscription: Boolean,
    val selected: Boolean,
    val pack: String,
) : PhotoFilterUiModel()
